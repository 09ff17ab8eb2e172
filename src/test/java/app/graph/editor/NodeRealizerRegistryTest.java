/*
 * Tests NodeRealizerRegistry, which maps configuration names to bundles of handler, size and
 * label-placement objects keyed by interface. applyConfig on a RealizedNode sets its config, calls
 * the NodeHandler and fills minimum size, maximum size and label placement from the bundle.
 * Reapplying the same name does nothing. setConfiguration applies a bundle without registering it,
 * and an unknown name throws IllegalArgumentException.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

import x.geom.Size;
import x.graph.ElementList;

public class NodeRealizerRegistryTest {

    /**
     * JUnit runs each test on a new instance, so this NodeHandler call count starts at 0 in every
     * test.
     */
    private int changes;

    private Map bundle() {
        Map map = NodeRealizerRegistry.getInstance().newMap();
        map.put(NodeHandler.class, new NodeHandler() {
            public void onConfigChanged(RealizedNode node) {
                changes++;
            }
        });
        map.put(SizeProvider.class, new SizeProvider() {
            // The heights are fixed at 1 and 100 whatever the label count, so the node's stored
            // sizes show they came from this provider.
            public Size getMinimumSize(LabelLayoutList labels) {
                return new Size(labels.size(), 1);
            }

            public Size getMaximumSize(LabelLayoutList labels) {
                return new Size(labels.size(), 100);
            }
        });
        map.put(LabelPlacer.class, new LabelPlacer() {
            public ElementList createPlacement(LabelLayoutList labels, double positionFactor) {
                ElementList placement = new ElementList();
                // The placement just records the position factor it was given, so the test can
                // read back what the node passed.
                placement.add(new Double(positionFactor));
                return placement;
            }
        });
        return map;
    }

    @Test
    public void appliesRegisteredBundles() {
        NodeRealizerRegistry registry = NodeRealizerRegistry.getInstance();
        Map map = bundle();
        registry.register("test", map);
        assertSame(map.get(SizeProvider.class), registry.get("test", SizeProvider.class));
        assertSame(map.get(LabelPlacer.class), registry.get("test", LabelPlacer.class));
        assertNull(registry.get("test", ShapeConfig.class));
        assertTrue(registry.getConfigNames().contains("test"));

        RealizedNode node = new RealizedNode();
        assertSame(registry.getDefaultConfig(), node.config);
        registry.applyConfig(node, "test");
        assertEquals(1, changes);
        // The heights 1 and 100 come from the bundle's SizeProvider.
        assertEquals(1, node.minimumSize.getHeight(), 0);
        assertEquals(100, node.maximumSize.getHeight(), 0);
        // The node passed a position factor of 1.0 to the LabelPlacer.
        assertEquals(1.0, ((Double) node.labelPlacement.get(0)).doubleValue(), 0);
        // Reapplying the current name makes no second NodeHandler call.
        registry.applyConfig(node, "test");
        assertEquals(1, changes);

        registry.unregister("test");
        assertFalse(registry.getConfigNames().contains("test"));
        try {
            registry.applyConfig(node, "test");
            fail("unknown name");
        } catch (IllegalArgumentException e) {
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"test\"", e.getMessage());
        }
    }

    @Test
    public void ownBundleIsAppliedUnregistered() {
        RealizedNode node = new RealizedNode();
        node.setConfiguration("own", bundle());
        assertEquals(1, changes);
        assertEquals("own", node.config.name);
        assertNotNull(node.minimumSize);
        assertFalse(NodeRealizerRegistry.getInstance().getConfigNames().contains("own"));

        // A bare newMap bundle leaves minimum size and label placement null, replacing the values
        // the first bundle set.
        node.setConfiguration("empty", NodeRealizerRegistry.getInstance().newMap());
        assertNull(node.minimumSize);
        assertNull(node.labelPlacement);
    }
}

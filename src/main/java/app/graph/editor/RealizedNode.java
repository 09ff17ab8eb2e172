package app.graph.editor;

import java.util.Map;

import x.geom.Size;
import x.graph.ElementList;

/**
 * A node drawn from a bundle, starting with the registry's default one.
 */
public class RealizedNode {

    RealizerConfig config = NodeRealizerRegistry.getInstance().getDefaultConfig();
    final LabelLayoutList labels = new LabelLayoutList();
    Size minimumSize;
    Size maximumSize;
    ElementList labelPlacement;

    /**
     * Gives this node a bundle of its own, made from the map and not registered.
     */
    public void setConfiguration(String name, Map map) {
        NodeRealizerRegistry.applyNewConfig(this, name, map);
    }

    /**
     * Keeps the size limits of the labels, as the bundle's size provider gives them.
     */
    void refreshState() {
        SizeProvider provider = config.sizeProvider;
        minimumSize = provider == null ? null : provider.getMinimumSize(labels);
        maximumSize = provider == null ? null : provider.getMaximumSize(labels);
    }

    /**
     * Keeps the placement of the labels, as the bundle's label placer gives it.
     */
    void refreshLabels() {
        LabelPlacer placer = config.labelPlacer;
        labelPlacement = placer == null ? null : placer.createPlacement(labels, 1.0);
    }
}

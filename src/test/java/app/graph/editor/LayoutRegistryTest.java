/*
 * Tests the shared LayoutRegistry. A named map from provider interfaces to instances is
 * registered, looked up by interface, activated on a LayoutContextHolder and unregistered. Maps
 * missing a PathCalculator or BendHandler are refused. Both tests start from getDefaultProviders
 * and edit that map before registering it.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

import x.x.BendHandler;
import x.x.LabelSetter;
import x.x.PathCalculator;

public class LayoutRegistryTest {

    /**
     * Counts runs of the registered LabelSetter, which shows that activation calls it only when
     * the holder's context changes.
     */
    private int applied;

    @Test
    public void registersLooksUpActivatesAndUnregisters() {
        LayoutRegistry registry = LayoutRegistry.getInstance();
        Map providers = registry.getDefaultProviders();
        LabelSetter labelSetter = new LabelSetter() {
            public void apply(LayoutContextHolder holder) {
                applied++;
            }
        };
        providers.put(LabelSetter.class, labelSetter);
        registry.register("test", providers);

        assertSame(providers.get(PathCalculator.class), registry.lookup("test", PathCalculator.class));
        assertSame(labelSetter, registry.lookup("test", LabelSetter.class));
        // A type with no entry in the map looks up as null rather than throwing.
        assertNull(registry.lookup("test", String.class));
        assertTrue(registry.getNames().contains("test"));

        LayoutContextHolder holder = new LayoutContextHolder(new Graph());
        // A holder that was never activated reports the registry's default context.
        assertSame(registry.getDefaultContext(), LayoutContextHolder.getContext(holder));
        registry.activate(holder, "test");
        assertEquals("test", LayoutContextHolder.getContext(holder).name);
        assertEquals(1, applied);
        // Activating the name the holder already has does not run the LabelSetter again, so the
        // count stays at 1.
        registry.activate(holder, "test");
        assertEquals(1, applied);

        registry.unregister("test");
        assertFalse(registry.getNames().contains("test"));
        try {
            // Once the name is unregistered, activating it throws IllegalArgumentException.
            registry.activate(holder, "test");
            fail("unknown name");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void refusesMapsWithoutPathCalculatorOrBendHandler() {
        LayoutRegistry registry = LayoutRegistry.getInstance();
        Map providers = registry.getDefaultProviders();
        providers.remove(BendHandler.class);
        try {
            registry.register("broken", providers);
            fail("no bend handler");
        } catch (IllegalArgumentException e) {
            assertEquals("Need BendHandler instance!", e.getMessage());
        }
        // With only BendHandler gone, the message names it. With both gone, PathCalculator is
        // reported, so it is checked first.
        providers.remove(PathCalculator.class);
        try {
            registry.register("broken", providers);
            fail("no path calculator");
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        // Neither refused map left the name registered.
        assertFalse(registry.getNames().contains("broken"));
    }
}

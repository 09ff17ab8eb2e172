/*
 * Checks that CompatibilityHint.KEY, used as a RenderingHints key, accepts a CompatibilityHint as
 * its value and makes put throw IllegalArgumentException for any other value, such as a string.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.RenderingHints;

import org.junit.Test;

public class CompatibilityHintTest {

    @Test
    public void keyTakesOnlyCompatibilityHints() {
        RenderingHints hints = new RenderingHints(null);
        CompatibilityHint hint = new CompatibilityHint();
        hints.put(CompatibilityHint.KEY, hint);
        assertSame(hint, hints.get(CompatibilityHint.KEY));
        try {
            hints.put(CompatibilityHint.KEY, "other");
            fail("other value taken");
        } catch (IllegalArgumentException expected) {
        }
    }
}

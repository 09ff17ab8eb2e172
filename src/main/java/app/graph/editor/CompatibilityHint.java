package app.graph.editor;

import java.awt.RenderingHints;

/**
 * The value of the compatibility rendering hint.
 */
public class CompatibilityHint {
    /**
     * The one key that takes this hint.
     */
    public static final RenderingHints.Key KEY = new CompatibilityHintKey();
}

package app.graph.editor;

/**
 * A style made of child styles.
 */
public class PanelStyle extends Style {

    private final Style[] children;

    public PanelStyle(Style[] children) {
        this.children = children;
    }

    public Style getChild(int index) {
        return children[index];
    }
}

package app.graph.editor;

import java.util.ArrayList;

/**
 * The labels of an edge.
 */
public class EdgeLabelLayoutList extends ArrayList {

    public Object getLabel(int index) {
        return get(index);
    }

    public void addLabel(EdgeLabelLayout label) {
        add(label);
    }

    public void removeLabel(EdgeLabelLayout label) {
        remove(label);
    }

    /**
     * Returns a new label that reports this list, not yet in it.
     */
    public EdgeLabelLayout createLabel() {
        return new EdgeLabelLayout(this);
    }
}

package app.graph.editor;

import java.util.ArrayList;

/**
 * The labels of a node.
 */
public class LabelLayoutList extends ArrayList {

    public Object getLabel(int index) {
        return get(index);
    }

    public void addLabel(NodeLabelLayout label) {
        add(label);
    }

    public void removeLabel(NodeLabelLayout label) {
        remove(label);
    }

    /**
     * Returns a new label that reports this list, not yet in it.
     */
    public NodeLabelLayout createLabel() {
        return new NodeLabelLayout(this);
    }
}

/*
 * A node label that keeps the list that made it; LabelLayoutList.createLabel builds it without
 * adding it.
 */
package app.graph.editor;

/**
 * A label of a node.
 */
public class NodeLabelLayout extends LabelLayout implements x.layout.NodeLabelInfo {

    /**
     * Holding the list does not mean the label is in it.
     */
    private final LabelLayoutList labelList;

    NodeLabelLayout(LabelLayoutList labelList) {
        this.labelList = labelList;
    }

    public LabelLayoutList getLabelList() {
        return labelList;
    }
}

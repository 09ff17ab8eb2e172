/*
 * An edge label that keeps, besides the shared label fields, the list that made it and a preferred
 * placement, which stays null until set.
 */
package app.graph.editor;

import x.layout.PreferredPlacement;

/**
 * A label of an edge.
 */
public class EdgeLabelLayout extends LabelLayout implements x.layout.EdgeLabelInfo {

    /**
     * The list that made this label; holding it does not mean the label is in it.
     */
    private final EdgeLabelLayoutList labelList;
    PreferredPlacement preferredPlacement;

    EdgeLabelLayout(EdgeLabelLayoutList labelList) {
        this.labelList = labelList;
    }

    public EdgeLabelLayoutList getLabelList() {
        return labelList;
    }

    public void setPreferredPlacement(PreferredPlacement placement) {
        this.preferredPlacement = placement;
    }
}

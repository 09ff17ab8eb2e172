/*
 * Yields, for each graph model item, what GraphModel.mapItem returns for the model's root and the
 * fixed item model, skipping items mapped to null.
 */
package app.graph.editor;

import app.graph.model.GraphItem;
import app.graph.model.ItemModel;

class ModelFilteredIterator extends FilteredIterator {

    private final ItemModel model;
    private final GraphModel graphModel;

    ModelFilteredIterator(GraphModel graphModel, ItemModel itemmodel) {
        super(graphModel);
        this.graphModel = graphModel;
        model = itemmodel;
    }

    Object mapElement(GraphItem graphitem) {
        return GraphModel.mapItem(graphModel, GraphModel.root(graphModel), model, graphitem);
    }
}

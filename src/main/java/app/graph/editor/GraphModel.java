package app.graph.editor;

import app.graph.model.GraphItem;
import app.graph.model.ItemModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A model over a graph: its root is the graph and its items are the graph's nodes.
 */
public class GraphModel {

    private final Graph graph;

    public GraphModel(Graph graph) {
        this.graph = graph;
    }

    /**
     * Returns the items as mapped by the item model, the null ones left out; read-only.
     */
    public Iterator iterator(ItemModel itemModel) {
        return new ModelFilteredIterator(this, itemModel);
    }

    static Collection items(GraphModel model) {
        return new ArrayList(model.graph.nodes);
    }

    static Object root(GraphModel model) {
        return model.graph;
    }

    static Object mapItem(GraphModel model, Object root, ItemModel itemModel, GraphItem item) {
        return itemModel.map(root, item);
    }
}

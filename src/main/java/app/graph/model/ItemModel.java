package app.graph.model;

/**
 * Maps the items of a graph model; the caller hands it in.
 */
public interface ItemModel {
    /**
     * @return what the item stands for under the given root, or null to leave it out.
     */
    public Object map(Object root, GraphItem item);
}

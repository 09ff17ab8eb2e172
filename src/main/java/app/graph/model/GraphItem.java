package app.graph.model;

/**
 * An item of a graph model.
 */
public interface GraphItem {
}

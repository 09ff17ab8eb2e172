package app.graph.model;

/**
 * A node of an editor graph.
 */
public class Node extends x.graph.Node implements GraphItem {
}

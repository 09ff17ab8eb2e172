package x.graph;

/**
 * An edge of a graph, leading from its source node to its target node.
 */
public class Edge {
  private final Node source;
  private final Node target;

  public Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return this.source;
  }

  public Node target() {
    return this.target;
  }
}

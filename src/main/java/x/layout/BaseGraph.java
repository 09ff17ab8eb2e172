package x.layout;

import x.graph.Edge;
import x.graph.EdgeCursor;
import x.graph.Node;
import x.graph.NodeCursor;

/**
 * The graph a layout works on.
 */
public interface BaseGraph {
  public NodeCursor nodes();

  public EdgeCursor edges();

  public boolean contains(Node node);

  public boolean contains(Edge edge);
}

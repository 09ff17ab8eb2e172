package x.graph;

import java.util.List;

/**
 * Cursor over a list of edges.
 */
public class EdgeCursor extends GraphCursor {
  public EdgeCursor(List edges) {
    super(edges);
  }

  public Edge edge() {
    return (Edge)current();
  }
}

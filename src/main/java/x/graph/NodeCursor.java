package x.graph;

import java.util.List;

/**
 * Cursor over a list of nodes.
 */
public class NodeCursor extends GraphCursor {
  public NodeCursor(List nodes) {
    super(nodes);
  }

  public Node node() {
    return (Node)current();
  }
}

/*
 * On each action, takes the pending SelectionItem from the SelectionTool, routes it by the
 * target's mode (2 to the edge handler, 1 to the node handler) and then clears it. Each handler
 * acts only on an item of its own kind. In single-selection mode it adds just the item's element,
 * and only while the graph still contains it; otherwise it resets that kind of selection and adds
 * every element of the graph. The target is updated after either change.
 */
package app.graph.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import x.graph.Edge;
import x.graph.EdgeCursor;
import x.graph.Node;
import x.graph.NodeCursor;

/**
 * ActionListener that handles selection changes.
 */
class SelectionListener implements ActionListener {
	final private SelectionTool tool;

  SelectionListener(SelectionTool tool) {
    this.tool = tool;
  }

  public void actionPerformed(ActionEvent e) {
    if (SelectionTool.getItem(tool) != null) {
      switch (SelectionTool.getTarget(tool).mode) {
      case 2:
        handleEdgeSelection(SelectionTool.getItem(tool));
        break;
      case 1:
        handleNodeSelection(SelectionTool.getItem(tool));
        break;
      }
      // Cleared for every mode, even ones with no handler, so each pending item is consumed at
      // most once.
      SelectionTool.setItem(tool, null);
    }
  }

  private void handleEdgeSelection(SelectionItem item) {
    if (item.isEdge()) {
      Graph g = item.getGraph();
      // An element already removed from its graph is dropped silently, without updating the
      // target.
      if (SelectionTool.getTarget(tool).isSingleSelection()) {
        Edge e = (Edge)item.getElement();
        if (!g.contains(e)) {
          return;
        }
        SelectionTool.getTarget(tool).add(e);
        SelectionTool.getTarget(tool).update();
        return;
      }
      // Multi-selection replaces the edge selection with every edge of the item's graph.
      SelectionTool.getTarget(tool).resetEdges();
      EdgeCursor it = g.edges();
      while (it.valid()) {
        SelectionTool.getTarget(tool).add(it.edge());
        it.next();
      }
      SelectionTool.getTarget(tool).update();
    }
  }

  private void handleNodeSelection(SelectionItem item) {
    if (item.isNode()) {
      Graph g = item.getGraph();
      if (SelectionTool.getTarget(tool).isSingleSelection()) {
        Node n = (Node)item.getElement();
        if (!g.contains(n)) {
          return;
        }
        SelectionTool.getTarget(tool).add(n);
        SelectionTool.getTarget(tool).update();
        return;
      }
      // Same as for edges: the node selection becomes every node of the graph.
      SelectionTool.getTarget(tool).resetNodes();
      NodeCursor it = g.nodes();
      while (it.valid()) {
        SelectionTool.getTarget(tool).add(it.node());
        it.next();
      }
      SelectionTool.getTarget(tool).update();
    }
  }
}

/*
 * Serves the layout label factory interface over a Graph by delegating to the per-node and
 * per-edge label lists the graph hands out. The add methods accept only the concrete label layout
 * types and refuse a label already found in its own list; the remove methods take it out of the
 * element's list. The create methods build a label through the element's list, reset its insets,
 * size it from the given oriented box and attach a model parameter computed from that box and the
 * element's current layout.
 */
package app.graph.editor;

import java.awt.Insets;

import x.graph.Edge;
import x.graph.Node;

/**
 * Label factory that creates and manages the label layouts of a {@link Graph}.
 */
class LabelModelAdapter implements x.layout.LabelFactory {
  /**
   * The graph this model is attached to.
   */
  private final Graph graph;

  /**
   * Creates a new label model for the specified graph.
   */
  LabelModelAdapter(Graph g) {
    this.graph = g;
  }

  public x.layout.BaseGraph getOwner() {
    return this.graph;
  }

  /**
   * Adds the specified label to the labels of the given node.
   *
   * @param node the Node to add the label to
   * @param label the Label for <code>node</code>
   * @throws IllegalArgumentException if the label is not a NodeLabelLayout or has already been added
   */
  public void addLabel(Node node, x.layout.NodeLabelInfo label) {
    if (!(label instanceof NodeLabelLayout)) {
      throw new IllegalArgumentException(label + 
        " is not instance of y.view.NodeLabel");
    }

    NodeLabelLayout nl = (NodeLabelLayout)label;
    LabelLayoutList ll = nl.getLabelList();
    // The label's own list is scanned by identity and a match throws; a label whose list is null
    // or empty goes straight on to be added.
    if (ll != null) {
      int i = 0;
      for (int len = ll.size(); 
        i < len; 
        i++) {
        if (ll.getLabel(i) == nl) {
          throw new IllegalArgumentException(
            "NodeLabelLayout already added!");
        }
      }
    }

    // The label goes into the node's list as fetched from the graph, not into the list it reported
    // above.
    LabelLayoutList labels = ((Graph)getOwner()).getNodeLabels(node);

    labels.addLabel(nl);
  }

  /**
   * Removes the specified label from the labels of the given node.
   *
   * @param node the Node to remove the label from
   * @param label the Label of <code>node</code>
   * @throws IllegalArgumentException if the label is not a NodeLabelLayout
   */
  public void removeLabel(Node node, x.layout.NodeLabelInfo label) {
    if (!(label instanceof NodeLabelLayout)) {
      throw new IllegalArgumentException(label + 
        " is not instance of y.view.NodeLabel");
    }

    // Unlike addLabel, nothing checks first that the label is actually in this node's list.
    LabelLayoutList labels = ((Graph)getOwner()).getNodeLabels(node);

    labels.removeLabel((NodeLabelLayout)label);
  }

  public x.layout.NodeLabelInfo createLabel(Node node, x.geom.OrientedBox geometry) {
    // A new DefaultNodeLabelModel is made for every label built through this form.
    return createLabel(node, geometry, new x.layout.DefaultNodeLabelModel());
  }

  public x.layout.NodeLabelInfo createLabel(Node node, x.geom.OrientedBox geometry, x.layout.NodeLabelModel model) {
    Graph g = (Graph)getOwner();
    // Created by the node's own label list, then given mode 4 and insets of zero on all four sides
    // before it is sized.
    NodeLabelLayout label = g.getNodeLabels(node).createLabel();
    label.setMode((byte)4);

    label.setInsets(new Insets(0, 0, 0, 0));

    label.setSize(geometry.getWidth(), geometry.getHeight());

    // The parameter is derived from the requested box together with the node's current layout, and
    // stored along with the model it came from.
    label.setModel(model, 
      model.createParameter(
      geometry, g.getNodeLayout(node)));

    return label;
  }

  public void addEdgeLabel(Edge edge, x.layout.EdgeLabelInfo label) {
    if (!(label instanceof EdgeLabelLayout)) {
      throw new IllegalArgumentException(label + 
        " is not instance of y.view.EdgeLabel");
    }

    EdgeLabelLayout el = (EdgeLabelLayout)label;
    EdgeLabelLayoutList lab = el.getLabelList();
    if (lab != null) {
      int i = 0;
      for (int len = lab.size(); 
        i < len; 
        i++) {
        if (lab.getLabel(i) == el) {
          throw new IllegalArgumentException(
            "EdgeLabelLayout already added!");
        }
      }
    }

    EdgeLabelLayoutList labels = ((Graph)getOwner()).getEdgeLabels(edge);

    labels.addLabel(el);
  }

  public void removeEdgeLabel(Edge edge, x.layout.EdgeLabelInfo label) {
    if (!(label instanceof EdgeLabelLayout)) {
      throw new IllegalArgumentException(label + 
        " is not instance of y.view.EdgeLabel");
    }

    EdgeLabelLayoutList labels = ((Graph)getOwner()).getEdgeLabels(edge);

    labels.removeLabel((EdgeLabelLayout)label);
  }

  public x.layout.EdgeLabelInfo createEdgeLabel(Edge edge, x.geom.OrientedBox geometry) {
    // Passes a null placement, which the four-argument form then skips.
    return createEdgeLabel(edge, geometry, new x.layout.DefaultEdgeLabelModel(), null);
  }

  public x.layout.EdgeLabelInfo createEdgeLabel(Edge edge, x.geom.OrientedBox geometry, x.layout.EdgeLabelModel model, x.layout.PreferredPlacement placer)
  {
    Graph g = (Graph)getOwner();
    EdgeLabelLayout label = g.getEdgeLabels(edge).createLabel();
    label.setMode((byte)4);

    label.setInsets(new Insets(0, 0, 0, 0));

    label.setSize(geometry.getWidth(), geometry.getHeight());

    // Unlike node labels, the edge parameter also takes the geometries of the edge's source and
    // target nodes.
    Object parameter = model.createParameter(geometry, g.getEdgeLayout(edge), 
      g.getNodeGeometry(edge.source()), g.getNodeGeometry(edge.target()));

    label.setModel(model, parameter);

    // A null placer leaves the label's preferred placement as it was.
    if (placer != null) {
      label.setPreferredPlacement(placer);
    }

    return label;
  }
}

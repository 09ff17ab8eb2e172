/*
 * How labels are made and put on nodes and edges. Making a label and adding it are separate steps:
 * the create methods build a label from a box, optionally under a model and placement, and the add
 * methods attach it. Graph.getLabelFactory returns a new one on each call.
 */
package x.layout;

import x.geom.OrientedBox;
import x.graph.Edge;
import x.graph.Node;

/**
 * Creates, adds and removes the node and edge labels of a graph.
 */
public interface LabelFactory {
  public BaseGraph getOwner();

  public void addLabel(Node node, NodeLabelInfo label);

  public void removeLabel(Node node, NodeLabelInfo label);

  public NodeLabelInfo createLabel(Node node, OrientedBox box);

  public NodeLabelInfo createLabel(Node node, OrientedBox box, NodeLabelModel model);

  public void addEdgeLabel(Edge edge, EdgeLabelInfo label);

  public void removeEdgeLabel(Edge edge, EdgeLabelInfo label);

  public EdgeLabelInfo createEdgeLabel(Edge edge, OrientedBox box);

  /**
   * An EdgeLabelLayout can keep such a placement through setPreferredPlacement.
   */
  public EdgeLabelInfo createEdgeLabel(Edge edge, OrientedBox box, EdgeLabelModel model,
      PreferredPlacement placement);
}

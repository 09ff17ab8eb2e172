package app.graph.editor;

import app.graph.model.Node;
import app.graph.model.NodeCursor;
import app.graph.model.NodeList;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x.graph.Edge;
import x.graph.EdgeCursor;

/**
 * A graph of the editor: its nodes, in creation order, and edges, with the layout, style, labels
 * and parent of each node and the labels of each edge.
 */
public class Graph implements x.layout.BaseGraph {

    final NodeList nodes = new NodeList();
    private final List edges = new ArrayList();
    final List views = new ArrayList();
    private final Map layouts = new HashMap();
    private final Map styles = new HashMap();
    private final Map parents = new HashMap();
    private final Map labels = new HashMap();
    private final NodeList selection = new NodeList();
    private final GroupFactory groupFactory = new GroupFactory(this);
    private int editDepth;

    /**
     * Returns a new node, 30 x 30 at 0,0, with a new style.
     */
    public Node createNode() {
        Node node = new Node();
        nodes.add(node);
        layouts.put(node, new Rectangle2D.Double(0, 0, 30, 30));
        styles.put(node, new Style());
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        edges.add(edge);
        return edge;
    }

    public Node getParent(Node node) {
        return (Node) parents.get(node);
    }

    void setParent(Node node, Node parent) {
        parents.put(node, parent);
    }

    public Style getStyle(Node node) {
        return (Style) styles.get(node);
    }

    public void setStyle(Node node, Style style) {
        styles.put(node, style);
    }

    public x.layout.LabelFactory getLabelFactory() {
        return new LabelModelAdapter(this);
    }

    GroupFactory getGroupFactory() {
        return groupFactory;
    }

    public NodeCursor nodeCursor() {
        return nodes.cursor();
    }

    /**
     * A node is groupable while it is in this graph and has no parent.
     */
    public boolean isGroupable(Node node) {
        return contains(node) && getParent(node) == null;
    }

    /**
     * Returns the live list of selected nodes; callers that change the graph copy it first.
     */
    public NodeList selectedNodes() {
        return selection;
    }

    public void setSelected(Node node, boolean selected) {
        selection.remove(node);
        if (selected) {
            selection.add(node);
        }
    }

    public void setLocation(Node node, double x, double y) {
        Rectangle2D layout = getNodeLayout(node);
        layout.setRect(x, y, layout.getWidth(), layout.getHeight());
    }

    public void beginEdit() {
        editDepth++;
    }

    /**
     * Ends an edit; the outermost one refreshes the graph.
     */
    public void endEdit() {
        if (--editDepth == 0) {
            refresh();
        }
    }

    /**
     * Repaints the views of this graph.
     */
    public void refresh() {
        for (int i = 0; i < views.size(); i++) {
            ((GraphView) views.get(i)).repaint();
        }
    }

    public LabelLayoutList getNodeLabels(x.graph.Node node) {
        LabelLayoutList list = (LabelLayoutList) labels.get(node);
        if (list == null) {
            list = new LabelLayoutList();
            labels.put(node, list);
        }
        return list;
    }

    public EdgeLabelLayoutList getEdgeLabels(Edge edge) {
        EdgeLabelLayoutList list = (EdgeLabelLayoutList) labels.get(edge);
        if (list == null) {
            list = new EdgeLabelLayoutList();
            labels.put(edge, list);
        }
        return list;
    }

    public Rectangle2D getNodeLayout(x.graph.Node node) {
        return (Rectangle2D) layouts.get(node);
    }

    public Rectangle2D getNodeGeometry(x.graph.Node node) {
        return getNodeLayout(node);
    }

    /**
     * Returns the line from the centre of the edge's source to the centre of its target.
     */
    public Line2D getEdgeLayout(Edge edge) {
        Rectangle2D source = getNodeLayout(edge.source());
        Rectangle2D target = getNodeLayout(edge.target());
        return new Line2D.Double(source.getCenterX(), source.getCenterY(),
            target.getCenterX(), target.getCenterY());
    }

    public x.graph.NodeCursor nodes() {
        return new x.graph.NodeCursor(nodes);
    }

    public EdgeCursor edges() {
        return new EdgeCursor(edges);
    }

    public boolean contains(x.graph.Node node) {
        return nodes.contains(node);
    }

    public boolean contains(Edge edge) {
        return edges.contains(edge);
    }
}

package app.graph.editor;

import app.graph.model.Node;
import app.graph.model.NodeCursor;
import app.graph.model.NodeList;

import java.awt.geom.Rectangle2D;

/**
 * Makes the group nodes of one graph.
 */
public class GroupFactory {

    private final Graph graph;

    GroupFactory(Graph graph) {
        this.graph = graph;
    }

    /**
     * Returns a new node of the given graph.
     */
    public Node createEmpty(Graph g) {
        return g.createNode();
    }

    /**
     * Returns a new node whose layout is the union of the layouts of the given nodes.
     */
    public Node create(NodeList nodes) {
        Node group = graph.createNode();
        Rectangle2D layout = graph.getNodeLayout(group);
        layout.setRect(graph.getNodeLayout((Node) nodes.get(0)));
        for (NodeCursor nc = nodes.cursor(); nc.hasNext(); nc.advance()) {
            layout.add(graph.getNodeLayout(nc.current()));
        }
        return group;
    }

    /**
     * Gives the node a panel style of a group face and a folder face.
     */
    public Node wrap(Node group) {
        graph.setStyle(group, new PanelStyle(new Style[] {new Style(), new Style()}));
        return group;
    }

    /**
     * Makes the group the parent of each of the nodes.
     */
    public void attachNodes(NodeList nodes, Node group) {
        for (NodeCursor nc = nodes.cursor(); nc.hasNext(); nc.advance()) {
            graph.setParent(nc.current(), group);
        }
    }
}

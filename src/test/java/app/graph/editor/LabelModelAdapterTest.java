/*
 * Tests the LabelFactory a Graph hands out. It builds node and edge label layouts from an oriented
 * box, turning the box into a model parameter, and it adds or removes those labels on the graph.
 * Creating a label does not attach it. Adding throws IllegalArgumentException when the label is
 * already present or is not the layout class the factory builds.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import app.graph.model.Node;

import java.awt.Insets;
import java.awt.geom.Point2D;

import org.junit.Test;

import x.geom.OrientedBox;
import x.graph.Edge;
import x.layout.DefaultEdgeLabelModel;
import x.layout.DefaultNodeLabelModel;
import x.layout.EdgeLabelInfo;
import x.layout.LabelFactory;
import x.layout.NodeLabelInfo;
import x.layout.PreferredPlacement;

public class LabelModelAdapterTest {

    @Test
    public void nodeLabelsAreCreatedAddedAndRemoved() {
        Graph graph = new Graph();
        Node node = graph.createNode();
        graph.setLocation(node, 10, 20);
        LabelFactory factory = graph.getLabelFactory();

        NodeLabelLayout label = (NodeLabelLayout) factory.createLabel(node, new OrientedBox(15, 30, 40, 12));
        assertEquals(4, label.mode);
        // A new node label comes out with mode 4, zero insets and the box's own width and height.
        assertEquals(new Insets(0, 0, 0, 0), label.insets);
        assertEquals(40, label.width, 0);
        assertEquals(12, label.height, 0);
        assertTrue(label.model instanceof DefaultNodeLabelModel);
        // The parameter is the box offset from the node: box corner (15, 30) minus node location
        // (10, 20) gives (5, 10).
        assertEquals(new Point2D.Double(5, 10), label.parameter);
        assertEquals(0, graph.getNodeLabels(node).size());

        factory.addLabel(node, label);
        assertEquals(1, graph.getNodeLabels(node).size());
        try {
            factory.addLabel(node, label);
            fail("added twice");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Any NodeLabelInfo that is not a NodeLabelLayout is refused.
            factory.addLabel(node, new NodeLabelInfo() {});
            fail("not a node label layout");
        } catch (IllegalArgumentException expected) {
        }
        factory.removeLabel(node, label);
        assertEquals(0, graph.getNodeLabels(node).size());
    }

    @Test
    public void edgeLabelsKeepTheirPlacementAndRefuseTheWrongKind() {
        Graph graph = new Graph();
        Node source = graph.createNode();
        Node target = graph.createNode();
        // The target stands at (100, 0), so the edge runs from the source node at the origin to a
        // node 100 along x.
        graph.setLocation(target, 100, 0);
        Edge edge = graph.createEdge(source, target);
        LabelFactory factory = graph.getLabelFactory();
        PreferredPlacement placement = new PreferredPlacement();

        EdgeLabelLayout label = (EdgeLabelLayout) factory.createEdgeLabel(edge,
            new OrientedBox(70, 20, 8, 6), new DefaultEdgeLabelModel(), placement);
        assertEquals(new Point2D.Double(5, 5), label.parameter);
        // With an explicit model and placement, the label keeps the very placement object it was
        // given.
        assertSame(placement, label.preferredPlacement);
        // The shorter overload takes no model or placement, so the label's preferred placement is
        // null.
        label = (EdgeLabelLayout) factory.createEdgeLabel(edge, new OrientedBox(0, 0, 8, 6));
        assertNull(label.preferredPlacement);

        factory.addEdgeLabel(edge, label);
        assertEquals(1, graph.getEdgeLabels(edge).size());
        try {
            factory.addEdgeLabel(edge, label);
            fail("added twice");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // As with node labels, an EdgeLabelInfo that is not an EdgeLabelLayout is refused.
            factory.addEdgeLabel(edge, new EdgeLabelInfo() {});
            fail("not an edge label layout");
        } catch (IllegalArgumentException expected) {
        }
        factory.removeEdgeLabel(edge, label);
        assertEquals(0, graph.getEdgeLabels(edge).size());
    }
}

/*
 * Tests SelectionTool with a SelectionTarget whose first argument picks nodes (1) or edges (2) and
 * whose second picks single or multi mode. In single mode, only the picked item is selected, and
 * only if it is of the target's kind and its graph holds it. In multi mode, picking one node
 * selects all of the graph's nodes in order.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import app.graph.model.Node;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import x.graph.Edge;

public class SelectionToolTest {

    @Test
    public void singleModeAddsTheItemWhileTheGraphHoldsIt() {
        Graph graph = new Graph();
        Node node = graph.createNode();
        Edge edge = graph.createEdge(node, graph.createNode());
        SelectionTarget target = new SelectionTarget(1, true);
        SelectionTool tool = new SelectionTool(target);

        // An edge is ignored by a node target.
        tool.select(new SelectionItem(graph, edge));
        assertTrue(target.getNodes().isEmpty());
        // A node that the given graph does not hold is ignored.
        tool.select(new SelectionItem(new Graph(), new Node()));
        assertTrue(target.getNodes().isEmpty());
        tool.select(new SelectionItem(graph, node));
        assertEquals(Collections.singletonList(node), target.getNodes());
        // After selecting, the tool holds no current item.
        assertNull(SelectionTool.getItem(tool));

        SelectionTarget edges = new SelectionTarget(2, true);
        new SelectionTool(edges).select(new SelectionItem(graph, edge));
        assertEquals(Collections.singletonList(edge), edges.getEdges());
    }

    @Test
    public void multiModeSelectsEveryElementOfTheGraph() {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Edge edge = graph.createEdge(a, b);
        SelectionTarget nodes = new SelectionTarget(1, false);
        new SelectionTool(nodes).select(new SelectionItem(graph, a));
        // Picking only a selects both a and b, in creation order.
        assertEquals(Arrays.asList(new Object[] {a, b}), nodes.getNodes());

        SelectionTarget edges = new SelectionTarget(2, false);
        new SelectionTool(edges).select(new SelectionItem(graph, edge));
        assertEquals(Collections.singletonList(edge), edges.getEdges());
    }
}

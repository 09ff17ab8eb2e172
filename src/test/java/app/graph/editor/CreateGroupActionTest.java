/*
 * Exercises CreateGroupAction on a GraphView. With nodes present, it gives them one new top-level
 * parent whose style is a PanelStyle. With no nodes, it makes an empty group only when that option
 * is on. Without a view, it changes nothing. Each test builds a Graph, fires actionPerformed with
 * a plain ActionEvent and reads parents, styles, node layouts and selection back from the graph.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import app.graph.model.Node;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class CreateGroupActionTest {

    private static ActionEvent event(Object source) {
        return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "group");
    }

    @Test
    public void groupsTheGroupableNodesAndKeepsTheSelection() {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        graph.setLocation(b, 100, 50);
        graph.setSelected(b, true);
        GraphView view = new GraphView(graph);

        new CreateGroupAction(view).actionPerformed(event(view));

        Node group = graph.getParent(a);
        assertNotNull(group);
        assertSame(group, graph.getParent(b));
        assertNull(graph.getParent(group));
        PanelStyle style = (PanelStyle) graph.getStyle(group);
        assertEquals("Group", style.getChild(0).getText());
        assertEquals("Folder", style.getChild(1).getText());
        // The expected box runs from a's origin (0, 0) to 30 beyond b's location (100, 50) on each
        // axis, giving 130 by 80.
        assertEquals(new Rectangle2D.Double(0, 0, 130, 80), graph.getNodeLayout(group));
        // Only b was selected before, and after grouping b is still the sole selected node; the
        // new group is not selected.
        assertEquals(1, graph.selectedNodes().size());
        assertSame(b, graph.selectedNodes().get(0));
    }

    @Test
    public void emptyGroupOnlyWhenEnabled() {
        Graph graph = new Graph();
        GraphView view = new GraphView(graph);
        view.setLocation(40, 20);
        CreateGroupAction action = new CreateGroupAction(view);

        // The event source is the test, not the view, and with empty groups off and no nodes
        // nothing is created.
        action.actionPerformed(event(this));
        assertEquals(0, graph.nodes.size());

        action.setCreateEmptyGroups(true);
        action.actionPerformed(event(this));
        Node group = (Node) graph.nodes.get(0);
        assertFalse(graph.getStyle(group) instanceof PanelStyle);
        assertEquals("Group", graph.getStyle(group).getText());
        // The empty group takes the view's location (40, 20) as its origin and a 30 by 30 size.
        assertEquals(new Rectangle2D.Double(40, 20, 30, 30), graph.getNodeLayout(group));
    }

    @Test
    public void withoutContextNothingHappens() {
        Graph graph = new Graph();
        Node node = graph.createNode();

        // The action is built with no view, so the existing node gains no parent and no node is
        // added.
        new CreateGroupAction().actionPerformed(event(this));

        assertEquals(1, graph.nodes.size());
        assertNull(graph.getParent(node));
    }
}

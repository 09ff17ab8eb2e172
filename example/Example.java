/*
 * Builds a small graph, runs the group action on a view of it, then prints what the grouping left
 * behind: the parent links, the group's panel texts and its layout. It ends by making a label on
 * one node and adding it. Node a keeps the default 30 x 30 box at 0,0.
 */
import app.graph.editor.CreateGroupAction;
import app.graph.editor.Graph;
import app.graph.editor.GraphView;
import app.graph.editor.PanelStyle;
import app.graph.model.Node;

import java.awt.event.ActionEvent;

import x.geom.OrientedBox;
import x.layout.LabelFactory;
import x.layout.NodeLabelInfo;

/**
 * Builds a graph with three nodes and an edge, groups the nodes through a view and labels one.
 */
public class Example {
    /**
     * Node a keeps the default 30 x 30 box at 0,0, b sits at 60,0 and c at 30,80, so the three
     * boxes do not overlap.
     */
    public static void main(String[] args) {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        graph.setLocation(b, 60, 0);
        graph.setLocation(c, 30, 80);
        graph.createEdge(a, b);
        // The view adds itself to the graph's views, so refresh and the outermost endEdit repaint
        // it.
        GraphView view = new GraphView(graph);

        new CreateGroupAction(view).actionPerformed(
            new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "group"));
        // The group is read back as a's parent; b and c are then checked against that same node.
        Node group = graph.getParent(a);
        System.out.println("parents: " + (graph.getParent(b) == group) + " "
            + (graph.getParent(c) == group) + ", group has parent: " + (graph.getParent(group) != null));
        // The cast holds only once the group's style is a PanelStyle, as GroupFactory.wrap sets
        // it; createNode alone gives a plain Style.
        PanelStyle style = (PanelStyle) graph.getStyle(group);
        System.out.println("panel texts: " + style.getChild(0).getText() + ", " + style.getChild(1).getText());
        // GroupFactory.create would make this the union of the three boxes: 0,0 with width 90 and
        // height 110.
        System.out.println("group layout: " + graph.getNodeLayout(group));

        LabelFactory labels = graph.getLabelFactory();
        NodeLabelInfo label = labels.createLabel(a, new OrientedBox(5, 5, 20, 10));
        // Making a label and adding it are two calls; only after this one does the node's list
        // count it.
        labels.addLabel(a, label);
        // getNodeLabels makes and stores an empty list on first use, so it never returns null.
        System.out.println("labels of the node: " + graph.getNodeLabels(a).size());
    }
}

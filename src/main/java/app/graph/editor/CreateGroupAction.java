package app.graph.editor;

import app.graph.model.Node;
import app.graph.model.NodeCursor;
import app.graph.model.NodeList;

import java.awt.event.ActionEvent;

/**
 * This Action creates a group node for the groupable nodes of a graph.
 * The group nodes are configured by
 * the {@link GroupActionBase#groupFactory(Graph)}, {@link #getNodeLabel(Node, EditorContext)},
 * and {@link #getGroupLabel(Node, EditorContext)} methods.
 *
 */
public class CreateGroupAction extends GroupActionBase {

    /**
     * Off by default: with no groupable nodes nothing is created.
     */
    private boolean createEmptyGroups = false;

    /**
     * Creates a new action without a context.
     */
    public CreateGroupAction() {
        this(null);
    }

    /**
     * Creates a new action with the given context.
     */
    public CreateGroupAction(EditorContext context) {
        super(Commands.CREATE_GROUP.toString(), context);
    }

    /**
     * Groups the nodes of the context's graph and refreshes the graph.
     */
    public void actionPerformed(ActionEvent e) {
        EditorContext context = this.contextOf(e);
        // Does nothing when no context can be resolved for the event.
        if (context != null) {
            groupSelection(context);
            context.getGraph().refresh();
        }
    }

    /**
     * Creates a group node for the nodes accepted by {@link #canGroup(Graph, Node)}
     * and restores the previously selected nodes afterwards.
     */
    public void groupSelection(EditorContext context) {
        Graph graph = context.getGraph();
        // Without a group factory nothing is grouped and the selection is left as is.
        if (groupFactory(graph) != null) {
            // Candidates are collected first, so the graph is not changed while the cursor walks
            // it.
            NodeList groupableNodes = new NodeList();
            NodeCursor nc = graph.nodeCursor();
            while (nc.hasNext()) {
                Node node = nc.current();
                if (canGroup(graph, node)) {
                    groupableNodes.add(node);
                }
                nc.advance();
            }

            // Copied before grouping, so the loop below walks the nodes selected beforehand.
            NodeList selection = new NodeList(graph.selectedNodes());
            groupNodes(groupableNodes, context);
            nc = selection.cursor();
            while (nc.hasNext()) {
                Node node = nc.current();
                // Only nodes selected before grouping are reselected, and only while shouldSelect
                // holds.
                if (shouldSelect()) {
                    graph.setSelected(node, true);
                }
                nc.advance();
            }
        }
    }

    /**
     * Groups the given nodes.
     * If the given list of nodes is empty, a new empty group node is created
     * if {@link #isCreateEmptyGroups()} is set. Otherwise a group node
     * containing the given nodes is created.
     *
     * @return the created group <code>Node</code>, or <code>null</code> if none was created
     * @see #createEmptyGroup(EditorContext)
     */
    protected Node groupNodes(final NodeList nodesToGroup, final EditorContext context) {
        final Graph graph = context.getGraph();
        // The finally block ensures endEdit always runs, even if creating or configuring the group
        // throws.
        graph.beginEdit();
        try {
            Node result = null;
            // With an empty list a group is made only when empty groups are enabled; otherwise
            // null is returned.
            if (nodesToGroup.isEmpty()) {
                if (isCreateEmptyGroups()) {
                    result = createEmptyGroup(context);
                }
            } else {
                result = createGroupFromNodes(nodesToGroup, context);
            }
            if (result != null) {
                configureNode(result, context);
            }
            return result;
        } finally {
            graph.endEdit();
        }
    }

    /**
     * Applies a final node configuration. If the style is a {@link PanelStyle},
     * its first child gets the label from {@link #getGroupLabel(Node, EditorContext)} and its
     * second child the label from {@link #getNodeLabel(Node, EditorContext)}; otherwise the
     * style gets the group label. Subclasses may override to set a different configuration.
     */
    protected void configureNode(Node groupBox, EditorContext context) {
        Style style = context.getGraph().getStyle(groupBox);
        if (style instanceof PanelStyle) {
            PanelStyle panelStyle = (PanelStyle) style;
            // Needs a panel style with at least two children: the first gets the group label, the
            // second the node label.
            panelStyle.getChild(0).setText(getGroupLabel(groupBox, context));
            panelStyle.getChild(1).setText(getNodeLabel(groupBox, context));
        } else {
            style.setText(getGroupLabel(groupBox, context));
        }
    }

    /**
     * Returns the second label of a panel-style group node.
     */
    protected String getNodeLabel(Node groupBox, EditorContext context) {
        return "Folder";
    }

    /**
     * Returns the group label of the group node.
     */
    protected String getGroupLabel(Node groupBox, EditorContext context) {
        return "Group";
    }

    /**
     * Returns a new empty group node created by the {@link #groupFactory(Graph)}
     * and placed at the context's location.
     */
    protected Node createEmptyGroup(EditorContext context) {
        Graph graph = context.getGraph();
        Node groupBox = groupFactory(graph).createEmpty(graph);
        // The group is placed at the context's location, which must therefore be set.
        graph.setLocation(groupBox, context.getLocation().getX(), context.getLocation().getY());
        return groupBox;
    }

    /**
     * Creates a group node for the given list of nodes using {@link #groupFactory(Graph)}.
     */
    protected Node createGroupFromNodes(final NodeList nodesToGroup, final EditorContext context) {
        Graph graph = context.getGraph();
        // Order: create, wrap, preGroup, attach, postGroup. Both hooks and the caller receive the
        // wrapper node, not the one first created.
        Node created = groupFactory(graph).create(nodesToGroup);
        Node folderNode = groupFactory(graph).wrap(created);
        preGroup(folderNode, graph);
        groupFactory(graph).attachNodes(nodesToGroup, folderNode);
        postGroup(folderNode, graph);
        return folderNode;
    }

    /**
     * Checks whether the node can be grouped.
     * The default implementation returns true for all nodes which are groupable by the graph itself.
     */
    protected boolean canGroup(Graph graph, Node node) {
        // A node is a candidate whenever the graph reports it groupable; selection is not
        // consulted.
        return graph.isGroupable(node);
    }

    /**
     * Called before the nodes are attached to the group node.
     */
    protected void preGroup(Node groupBox, Graph graph) {
    }

    /**
     * Called after the nodes have been attached to the group node.
     */
    protected void postGroup(Node groupBox, Graph graph) {
    }

    /**
     * Gets whether an empty group node is created when there are no nodes to group.
     *
     * @return whether empty group nodes are created.
     */
    public boolean isCreateEmptyGroups() {
        return createEmptyGroups;
    }

    /**
     * Sets whether an empty group node is created when there are no nodes to group.
     * If not set, no group will be created at all in that case.
     *
     * @param createEmptyGroups whether empty group nodes are created.
     */
    public void setCreateEmptyGroups(boolean createEmptyGroups) {
        this.createEmptyGroups = createEmptyGroups;
    }

}

/*
 * Collects nodes and edges in working lists and publishes them in two steps. add and the reset
 * methods change only the working lists; update copies them into new lists that getNodes and
 * getEdges return. Neither mode nor singleSelection limits what add accepts.
 */
package app.graph.editor;

import java.util.ArrayList;
import java.util.List;

import x.graph.Edge;
import x.graph.Node;

/**
 * Collects the selected nodes (mode 1) or edges (mode 2) and publishes them on update.
 */
public class SelectionTarget {

    final int mode;
    private final boolean singleSelection;
    private final List workingNodes = new ArrayList();
    private final List workingEdges = new ArrayList();
    /**
     * Empty until the first update, so a getter called before any update returns an empty list.
     */
    private List nodes = new ArrayList();
    private List edges = new ArrayList();

    public SelectionTarget(int mode, boolean singleSelection) {
        this.mode = mode;
        this.singleSelection = singleSelection;
    }

    public boolean isSingleSelection() {
        return singleSelection;
    }

    public void add(Node node) {
        workingNodes.add(node);
    }

    public void add(Edge edge) {
        workingEdges.add(edge);
    }

    public void resetNodes() {
        workingNodes.clear();
    }

    public void resetEdges() {
        workingEdges.clear();
    }

    /**
     * Publishes the collected nodes and edges.
     */
    public void update() {
        // Fresh copies, so a later add shows only after the next update, and lists returned
        // earlier keep their contents. For example, add n1, update, add n2: getNodes holds only
        // n1.
        nodes = new ArrayList(workingNodes);
        edges = new ArrayList(workingEdges);
    }

    public List getNodes() {
        return nodes;
    }

    public List getEdges() {
        return edges;
    }
}

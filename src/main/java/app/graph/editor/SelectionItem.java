/*
 * Pairs an element with its graph; the element is checked against nothing.
 */
package app.graph.editor;

import x.graph.Edge;
import x.graph.Node;

/**
 * A node or an edge of a graph, to be selected.
 */
public class SelectionItem {

    private final Graph graph;
    private final Object element;

    public SelectionItem(Graph graph, Object element) {
        this.graph = graph;
        this.element = element;
    }

    /**
     * The test uses x.graph.Node, so an app.graph.model.Node counts too; an element that is
     * neither node nor edge fails both tests.
     */
    public boolean isNode() {
        return element instanceof Node;
    }

    public boolean isEdge() {
        return element instanceof Edge;
    }

    public Graph getGraph() {
        return graph;
    }

    public Object getElement() {
        return element;
    }
}

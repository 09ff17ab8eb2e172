/*
 * Walks a list from index 0 and reads the list live, so changes during a walk show up; current
 * past the end throws from the list.
 */
package app.graph.model;

import java.util.List;

/**
 * Walks the nodes of a list.
 */
public class NodeCursor {
    private final List nodes;
    private int index;

    public NodeCursor(List nodes) {
        this.nodes = nodes;
    }

    public boolean hasNext() {
        return index < nodes.size();
    }

    public Node current() {
        return (Node) nodes.get(index);
    }

    public void advance() {
        index++;
    }
}

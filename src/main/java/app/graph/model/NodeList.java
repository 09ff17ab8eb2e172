/*
 * A raw list of nodes with a cursor over itself; the copy constructor gives a separate list to
 * walk while the original changes.
 */
package app.graph.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of nodes.
 */
public class NodeList extends ArrayList {
    /**
     * An empty list.
     */
    public NodeList() {
    }

    public NodeList(Collection nodes) {
        super(nodes);
    }

    /**
     * The cursor reads this list live.
     */
    public NodeCursor cursor() {
        return new NodeCursor(this);
    }
}

/*
 * Wraps the item iterator of a graph model and yields only the non-null results of mapElement, so
 * one subclass method both filters and transforms items. hasNext and next share a one-item
 * lookahead held in nextItem and hasPending; next clears the flag so each mapped item is handed
 * out once, and remove is not supported.
 */
package app.graph.editor;

import app.graph.model.GraphItem;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class FilteredIterator implements Iterator {

    private final Iterator baseIterator;
    private final GraphModel graphModel;
    private Object nextItem;
    private boolean hasPending;

    FilteredIterator(GraphModel graphModel) {
        this.graphModel = graphModel;
        baseIterator = GraphModel.items(graphModel).iterator();
    }

    public boolean hasNext() {
        // Repeated hasNext calls do not skip items, because advance stops once an item is pending;
        // for base items a, b, c mapping to null, X, null, hasNext consumes a and b, next returns
        // X, then hasNext consumes c and returns false.
        if (!hasPending)
            advance();
        return hasPending;
    }

    public Object next() {
        if (!hasPending)
            advance();
        if (hasPending) {
            hasPending = false;
            return nextItem;
        } else {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null result drops the item.
     */
    abstract Object mapElement(GraphItem graphitem);

    // Skips base items that map to null until a mapped item is pending.
    private void advance() {

        while (baseIterator.hasNext() && !hasPending) {
            GraphItem graphitem = (GraphItem) baseIterator.next();
            Object obj = mapElement(graphitem);
            if (obj != null) {
                nextItem = obj;
                hasPending = true;
            }
        }
    }
}

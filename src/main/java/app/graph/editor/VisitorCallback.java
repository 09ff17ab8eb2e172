/*
 * Callback handed a GraphCursor through its single visit method.
 */
package app.graph.editor;

import x.graph.GraphCursor;

/**
 * Callback that receives a cursor.
 */
 interface VisitorCallback {
    public void visit(GraphCursor cursor);
}

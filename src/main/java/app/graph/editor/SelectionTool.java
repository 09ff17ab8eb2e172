/*
 * select stores the item as pending, then sends a "select" action event, with this tool as its
 * source, to a listener bound to the tool. The static accessors let the listener read or replace
 * the pending item and read the target.
 */
package app.graph.editor;

import java.awt.event.ActionEvent;

/**
 * Selects items into its target.
 */
public class SelectionTool {

    private final SelectionTarget target;
    /**
     * Field initializers run before the constructor body, so this listener is made while target is
     * still null.
     */
    private final SelectionListener listener = new SelectionListener(this);
    private SelectionItem item;

    public SelectionTool(SelectionTarget target) {
        this.target = target;
    }

    /**
     * Makes the item pending and handles it at once.
     */
    public void select(SelectionItem item) {
        // The item is stored first so that the listener finds it through getItem.
        this.item = item;
        listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "select"));
    }

    static SelectionItem getItem(SelectionTool tool) {
        return tool.item;
    }

    static void setItem(SelectionTool tool, SelectionItem item) {
        tool.item = item;
    }

    static SelectionTarget getTarget(SelectionTool tool) {
        return tool.target;
    }
}

package app.graph.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Base of the actions that group nodes.
 */
public abstract class GroupActionBase extends AbstractAction {

    private final EditorContext context;

    public GroupActionBase(String name, EditorContext context) {
        super(name);
        this.context = context;
    }

    /**
     * Returns the action's own context, else the event's source when that is an
     * {@link EditorContext}, else null.
     */
    protected EditorContext contextOf(ActionEvent e) {
        if (context != null) {
            return context;
        }
        return e.getSource() instanceof EditorContext ? (EditorContext) e.getSource() : null;
    }

    /**
     * Returns the factory that makes the group nodes of the given graph.
     */
    protected GroupFactory groupFactory(Graph graph) {
        return graph.getGroupFactory();
    }

    /**
     * Returns whether the nodes selected before grouping are selected again.
     */
    protected boolean shouldSelect() {
        return true;
    }
}

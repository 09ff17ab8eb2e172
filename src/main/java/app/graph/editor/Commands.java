package app.graph.editor;

/**
 * The names of the editor's actions.
 */
public enum Commands {
    CREATE_GROUP
}

package app.graph.editor.view;

/**
 * The view component of a node bundle.
 */
public interface ViewConfig {
}

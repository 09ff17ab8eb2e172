package app.graph.editor;

/**
 * A component of a node bundle.
 */
public interface IconConfig {
}

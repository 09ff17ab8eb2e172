package app.graph.editor;

/**
 * The path calculator of the default layout context.
 */
class DefaultPathCalculator implements x.x.PathCalculator {
}

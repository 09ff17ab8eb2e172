package app.graph.editor;

/**
 * The bend handler of the default layout context.
 */
class DefaultBendHandler implements x.x.BendHandler {
}

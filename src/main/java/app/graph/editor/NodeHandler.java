package app.graph.editor;

/**
 * Told when a node gets another bundle.
 */
public interface NodeHandler {
    public void onConfigChanged(RealizedNode node);
}

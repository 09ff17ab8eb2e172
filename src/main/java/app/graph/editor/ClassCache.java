package app.graph.editor;

/**
 * Holds the active layout context of a graph, starting with the registry's default one.
 */
public class ClassCache {
  private final Graph graph;
  private LayoutContext context = LayoutRegistry.getInstance().getDefaultContext();

  public ClassCache(Graph graph) {
    this.graph = graph;
  }

  static LayoutContext getContext(ClassCache cache) {
    return cache.context;
  }

  static void setContext(ClassCache cache, LayoutContext context) {
    cache.context = context;
  }

  /**
   * Refreshes the graph of this cache.
   */
  public void refresh() {
    this.graph.refresh();
  }
}

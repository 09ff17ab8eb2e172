package app.graph.editor;

/**
 * Holds the active layout context of a graph, starting with the registry's default one.
 */
public class LayoutContextHolder {
  private final Graph graph;
  private LayoutContext context = LayoutRegistry.getInstance().getDefaultContext();

  public LayoutContextHolder(Graph graph) {
    this.graph = graph;
  }

  static LayoutContext getContext(LayoutContextHolder holder) {
    return holder.context;
  }

  static void setContext(LayoutContextHolder holder, LayoutContext context) {
    holder.context = context;
  }

  /**
   * Refreshes the graph of this holder.
   */
  public void refresh() {
    this.graph.refresh();
  }
}

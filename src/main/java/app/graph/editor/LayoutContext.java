/*
 * A named set of sixteen provider slots, all null when the context is built. Only the name is
 * fixed; the slots are package fields set directly, and a LayoutContextHolder starts from the
 * registry's default context.
 */
package app.graph.editor;

import x.x.*;

/**
 * A named set of layout providers, one per slot; LayoutRegistry fills the slots.
 */
final class LayoutContext {
  /**
   * The name is fixed at construction; each slot can be replaced later.
   */
  final String name;
  NodeLayoutFactory nodeLayoutFactory;
  EdgeLayoutFactory edgeLayoutFactory;
  LabelPositioner labelPositioner;
  LabelConverter labelConverter;
  NodeSizer nodeSizer;
  PathCalculator pathCalculator;
  EdgeRouter edgeRouter;
  NodeLabelPlacer nodeLabelPlacer;
  EdgeLabelPlacer edgeLabelPlacer;
  ContextMapper contextMapper;
  BendHandler bendHandler;
  NodeInsetter nodeInsetter;
  LabelModelRegistry labelModelRegistry;
  LabelSetter labelSetter;
  LabelCreator labelCreator;
  PathRouter pathRouter;

  LayoutContext(String name) {
    this.name = name;
  }
}

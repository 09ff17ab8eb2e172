package app.graph.editor;

import x.x.*;

/**
 * A named set of layout providers, one per slot; LayoutRegistry fills the slots.
 */
final class LayoutContext {
  final String name;
  L nodeLayoutFactory;
  xr edgeLayoutFactory;
  KT labelPositioner;
  aV labelConverter;
  PK nodeSizer;
  uI pathCalculator;
  A2 edgeRouter;
  m nodeLabelPlacer;
  AB edgeLabelPlacer;
  ET contextMapper;
  x5 bendHandler;
  xp nodeInsetter;
  FV labelModelRegistry;
  a3 labelSetter;
  c3 labelCreator;
  uK pathRouter;

  LayoutContext(String name) {
    this.name = name;
  }
}

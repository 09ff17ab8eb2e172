package app.graph.editor;

import x.graph.ElementList;

/**
 * Computes a result for the labels of a label list.
 */
public interface LabelPlacer {
  /**
   * @param model The label list.
   * @param positionFactor A factor supplied by the caller.
   * @return The computed result.
   */
  public ElementList createPlacement(LabelLayoutList model, double positionFactor);
}

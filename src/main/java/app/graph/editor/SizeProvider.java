package app.graph.editor;

import x.geom.Size;

/**
 * An interface that can be used to provide sizing information.
 */
public interface SizeProvider {
  /**
   * Return the minimum dimensions.
   * @param labels The labels whose minimum size we want.
   * @return The minimum dimensions.
   */
  public Size getMinimumSize(LabelLayoutList labels);

  /**
   * Return the maximum dimensions.
   * @param labels The labels whose maximum size we want.
   * @return The maximum dimensions.
   */
  public Size getMaximumSize(LabelLayoutList labels);
}

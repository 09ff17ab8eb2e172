package x.layout;

import java.awt.geom.Rectangle2D;

import x.geom.OrientedBox;

/**
 * Places node labels by a parameter.
 */
public interface NodeLabelModel {
  /**
   * Returns the parameter that places a label at the given box, for a node of the given layout.
   */
  public Object createParameter(OrientedBox box, Rectangle2D nodeLayout);
}

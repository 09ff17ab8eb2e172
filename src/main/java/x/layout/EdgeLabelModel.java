package x.layout;

import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import x.geom.OrientedBox;

/**
 * Places edge labels by a parameter.
 */
public interface EdgeLabelModel {
  /**
   * Returns the parameter that places a label at the given box, for an edge of the given layout
   * between nodes of the given layouts.
   */
  public Object createParameter(OrientedBox box, Line2D edgeLayout, Rectangle2D source,
      Rectangle2D target);
}

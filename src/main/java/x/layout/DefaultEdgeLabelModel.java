package x.layout;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import x.geom.OrientedBox;

/**
 * Places an edge label by the offset of its corner from the midpoint of the edge.
 */
public class DefaultEdgeLabelModel implements EdgeLabelModel {
  public Object createParameter(OrientedBox box, Line2D edgeLayout, Rectangle2D source,
      Rectangle2D target) {
    return new Point2D.Double(box.getX() - (edgeLayout.getX1() + edgeLayout.getX2()) / 2,
        box.getY() - (edgeLayout.getY1() + edgeLayout.getY2()) / 2);
  }
}

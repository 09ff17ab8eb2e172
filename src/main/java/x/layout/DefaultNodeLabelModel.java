package x.layout;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import x.geom.OrientedBox;

/**
 * Places a node label by the offset of its corner from the node's corner.
 */
public class DefaultNodeLabelModel implements NodeLabelModel {
  public Object createParameter(OrientedBox box, Rectangle2D nodeLayout) {
    return new Point2D.Double(box.getX() - nodeLayout.getX(), box.getY() - nodeLayout.getY());
  }
}

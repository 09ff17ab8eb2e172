/*
 * Point setter bound to a GraphView: moveTo passes the coordinates through the inherited convertX
 * and convertY before setting the view's location.
 */
package app.graph.editor;

import x.geom.GeomElement;

public final class PositionedLayout extends AbstractPointSetter {

  private GraphView layout;

  public PositionedLayout(GraphView layout, GeomElement owner, byte position) {
    super(owner, position);
    this.layout = layout;
  }

  public GraphView getLayout() {
    return this.layout;
  }

  // coordinates are converted before they are passed to the view
  public void moveTo(double x, double y) {
    this.layout.setLocation(convertX(x), convertY(y));
  }
}

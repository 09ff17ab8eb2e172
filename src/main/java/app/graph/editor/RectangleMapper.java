/*
 * Computes the LayoutBounds for a given Rectangle2D.
 */
package app.graph.editor;

import java.awt.geom.Rectangle2D;

 interface RectangleMapper {

    public LayoutBounds computeBounds(Rectangle2D rectangle);

}

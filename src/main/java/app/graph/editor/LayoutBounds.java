package app.graph.editor;

import java.awt.geom.Rectangle2D;

/**
 * The bounds a {@link RectangleMapper} computes.
 */
class LayoutBounds extends Rectangle2D.Double {
}

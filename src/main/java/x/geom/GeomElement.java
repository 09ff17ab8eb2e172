package x.geom;

/**
 * An element with a width and a height.
 */
public interface GeomElement {
  public double getWidth();

  public double getHeight();
}

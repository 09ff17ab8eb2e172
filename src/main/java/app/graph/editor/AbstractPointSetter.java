package app.graph.editor;

import x.geom.GeomElement;

/**
 * Places an owner by one of its points: position 0 to 8 reads a 3 x 3 grid over the owner row by
 * row, 0 top left, 4 centre, 8 bottom right.
 */
public abstract class AbstractPointSetter {

    private final GeomElement owner;
    private final byte position;

    protected AbstractPointSetter(GeomElement owner, byte position) {
        this.owner = owner;
        this.position = position;
    }

    public abstract void moveTo(double x, double y);

    /**
     * Returns the owner's left edge that puts its point at the position on x.
     */
    protected int convertX(double x) {
        return (int) (x - owner.getWidth() * (position % 3) / 2);
    }

    /**
     * Returns the owner's top edge that puts its point at the position on y.
     */
    protected int convertY(double y) {
        return (int) (y - owner.getHeight() * (position / 3) / 2);
    }
}

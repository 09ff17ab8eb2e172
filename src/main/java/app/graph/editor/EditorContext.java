package app.graph.editor;

import java.awt.Point;

/**
 * What an editor action works on: a graph and a location.
 */
public interface EditorContext {
    public Graph getGraph();

    public Point getLocation();
}

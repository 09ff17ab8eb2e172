package app.graph.editor;

import java.awt.event.MouseWheelEvent;

/**
 * Handles the input of a graph view.
 */
class GraphViewController {

    private final GraphView view;

    GraphViewController(GraphView view) {
        this.view = view;
    }

    /**
     * Scrolls the view: moves it up by the units the wheel turned.
     */
    void mouseWheelMoved(MouseWheelEvent e) {
        view.setLocation(view.getX(), view.getY() - e.getUnitsToScroll());
    }
}

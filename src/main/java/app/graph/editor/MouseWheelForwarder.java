package app.graph.editor;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Passes each mouse wheel event unchanged to the view controller given at construction, so it
 * receives wheel events from whatever component registers this listener.
 */
class MouseWheelForwarder implements MouseWheelListener {

    private final GraphViewController viewController;

    MouseWheelForwarder(GraphViewController viewController) {
        this.viewController = viewController;
    }

    public void mouseWheelMoved(MouseWheelEvent mousewheelevent) {
        viewController.mouseWheelMoved(mousewheelevent);
    }
}

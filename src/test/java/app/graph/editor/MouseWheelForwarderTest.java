/*
 * Dispatching a unit-scroll wheel event to a GraphView at y 100, with scroll amount 3 and rotation
 * 2, moves the view itself up by 3 times 2, to y 94.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.event.MouseWheelEvent;

import org.junit.Test;

public class MouseWheelForwarderTest {

    @Test
    public void wheelScrollsTheView() {
        GraphView view = new GraphView(new Graph());
        view.setLocation(0, 100);

        view.dispatchEvent(new MouseWheelEvent(view, MouseWheelEvent.MOUSE_WHEEL, 0L, 0, 5, 5, 0,
            false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 2));

        assertEquals(94, view.getY());
    }
}

/*
 * Checks how PositionedLayout moves a GraphView so that a chosen point of a 40 by 20 box lands on
 * (100, 50).
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

import x.geom.OrientedBox;

public class PositionedLayoutTest {

    private static Point place(byte position) {
        GraphView view = new GraphView(new Graph());
        new PositionedLayout(view, new OrientedBox(0, 0, 40, 20), position).moveTo(100, 50);
        return view.getLocation();
    }

    @Test
    public void putsThePointAtThePositionOnTheGivenCoordinates() {
        // Each position picks an anchor in the box: 0 is (0, 0), 4 the centre (20, 10), 8 the far
        // corner (40, 20) and 3 the midpoint of the x = 0 side (0, 10). The view ends at (100, 50)
        // minus that anchor.
        assertEquals(new Point(100, 50), place((byte) 0));
        assertEquals(new Point(80, 40), place((byte) 4));
        assertEquals(new Point(60, 30), place((byte) 8));
        assertEquals(new Point(100, 40), place((byte) 3));
    }
}

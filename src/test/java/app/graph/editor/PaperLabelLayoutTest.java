/*
 * Checks that PaperLabelLayout lays its text out as a strip across the page's imageable width,
 * with its bottom edge at the bottom of the imageable area, for each orientation. It also checks
 * that empty text gives empty bounds. A 1 by 1 image supplies the Graphics2D used for measuring.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import org.junit.Test;

public class PaperLabelLayoutTest {

    private final Graphics2D graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();

    private static PageFormat page(int orientation) {
        PageFormat format = new PageFormat();
        format.setOrientation(orientation);
        return format;
    }

    @Test
    public void boundsFollowTheOrientation() {
        PaperLabelLayout label = new PaperLabelLayout();
        label.setText("Page 1");
        Rectangle2D portrait = label.getBounds(graphics, page(PageFormat.PORTRAIT));
        double height = portrait.getHeight();
        assertTrue(height > 20);
        // The default page is letter, 612 x 792, with one inch margins.
        assertEquals(new Rectangle2D.Double(72, 720 - height, 468, height), portrait);
        // Landscape turns the page to 792 by 612, so the strip is 792 minus 144, or 648, wide and
        // ends at 612 minus 72, or 540. Reverse landscape gives the same box.
        assertEquals(new Rectangle2D.Double(72, 540 - height, 648, height),
            label.getBounds(graphics, page(PageFormat.LANDSCAPE)));
        assertEquals(new Rectangle2D.Double(72, 540 - height, 648, height),
            label.getBounds(graphics, page(PageFormat.REVERSE_LANDSCAPE)));

        label.setText("");
        assertTrue(label.getBounds(graphics, page(PageFormat.PORTRAIT)).isEmpty());
    }
}

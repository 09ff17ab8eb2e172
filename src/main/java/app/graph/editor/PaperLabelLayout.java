/*
 * Places a label strip along the bottom of the printable area: as wide as the imageable region and
 * as tall as the text bounds plus 20 units. Paper coordinates are portrait, so landscape branches
 * rotate them into page space.
 */
package app.graph.editor;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

public class PaperLabelLayout extends LabelBase {
    /**
     * Computes the label bounds on the page for the current page orientation.
     */
    void layoutLabel() {
        // Reset first so null or empty text leaves zero-size bounds.
        bounds.setFrame(0.0D, 0.0D, 0.0D, 0.0D);

        if ((text == null) || ("".equals(text))) {
            return;
        }

        textLayout = new TextLayout(text, font, printInfo.graphics.getFontRenderContext());

        double height = textLayout.getBounds().getHeight() + 20.0D;

        Paper paper = printInfo.pageFormat.getPaper();

        if (printInfo.pageFormat.getOrientation() == PageFormat.PORTRAIT) {

            bounds = new Rectangle2D.Double(paper.getImageableX(), paper.getImageableY() + paper.getImageableHeight() - height, paper.getImageableWidth(), height);

        } else if (printInfo.pageFormat.getOrientation() == PageFormat.LANDSCAPE) {

            // For a 612 by 792 paper with imageable area 72, 72, 468, 648 and height 30, x is 792
            // - 72 - 648 = 72 and y is 72 + 468 - 30 = 510, giving a strip 648 wide.
            double x = paper.getHeight() - paper.getImageableY() - paper.getImageableHeight();
            double y = paper.getImageableX() + paper.getImageableWidth() - height;

            bounds = new Rectangle2D.Double(x, y, paper.getImageableHeight(), height);

        } else if (printInfo.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE) {
            double x = paper.getImageableY();
            double y = paper.getWidth() - paper.getImageableX() - height;
            bounds = new Rectangle2D.Double(x, y, paper.getImageableHeight(), height);
        }
    }


}

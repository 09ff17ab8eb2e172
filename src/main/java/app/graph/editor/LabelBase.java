package app.graph.editor;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

/**
 * A text label printed on a page.
 */
public abstract class LabelBase {
    String text;
    Font font = new Font("Dialog", Font.PLAIN, 12);
    Rectangle2D bounds = new Rectangle2D.Double();
    TextLayout textLayout;
    PrintInfo printInfo;

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Computes the bounds of the label for the current print info.
     */
    abstract void layoutLabel();

    /**
     * Lays the label out for the given graphics and page and returns its bounds.
     */
    public Rectangle2D getBounds(Graphics2D graphics, PageFormat pageFormat) {
        printInfo = new PrintInfo(graphics, pageFormat);
        layoutLabel();
        return bounds;
    }
}

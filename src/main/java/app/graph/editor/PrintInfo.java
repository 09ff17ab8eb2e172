package app.graph.editor;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * The graphics and page a label is printed on.
 */
class PrintInfo {
    final Graphics2D graphics;
    final PageFormat pageFormat;

    PrintInfo(Graphics2D graphics, PageFormat pageFormat) {
        this.graphics = graphics;
        this.pageFormat = pageFormat;
    }
}

package app.graph.editor;

import java.awt.Insets;

/**
 * What node and edge labels keep alike: mode, insets, size, model and model parameter.
 */
abstract class LabelLayout {

    byte mode;
    Insets insets;
    double width;
    double height;
    Object model;
    Object parameter;

    public void setMode(byte mode) {
        this.mode = mode;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public void setModel(Object model, Object parameter) {
        this.model = model;
        this.parameter = parameter;
    }
}

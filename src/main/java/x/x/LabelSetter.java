package x.x;

import app.graph.editor.LayoutContextHolder;

/**
 * Sets up the labels of a holder whose layout context becomes active.
 */
public interface LabelSetter {
  public void apply(LayoutContextHolder holder);
}

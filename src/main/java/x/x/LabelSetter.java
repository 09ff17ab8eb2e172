package x.x;

import app.graph.editor.ClassCache;

/**
 * Sets up the labels of a class cache whose layout context becomes active.
 */
public interface LabelSetter {
  public void apply(ClassCache cache);
}

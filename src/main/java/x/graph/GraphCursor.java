package x.graph;

import java.util.List;

/**
 * Walks the elements of a list, one at a time.
 */
public class GraphCursor {
  private final List elements;
  private int index;

  public GraphCursor(List elements) {
    this.elements = elements;
  }

  /**
   * Returns whether the cursor stands on an element.
   */
  public boolean valid() {
    return this.index < this.elements.size();
  }

  /**
   * Moves the cursor to the next element.
   */
  public void next() {
    this.index++;
  }

  Object current() {
    return this.elements.get(this.index);
  }
}

/*
 * Rendering hint key that admits only CompatibilityHint values.
 */
package app.graph.editor;

import java.awt.RenderingHints;

/**
 * Rendering hint key that accepts values of type {@link CompatibilityHint}.
 *
 * @see CompatibilityHint
 */
final class CompatibilityHintKey extends RenderingHints.Key {

  /**
   * Creates the key with its fixed key id.
   */
   CompatibilityHintKey() {
    // A second instance with this same id can't be constructed while the first still exists.
    super(443556);
  }

  /**
   * Returns true if the specified value is accepted as valid by this key type.
   */
  public final boolean isCompatibleValue(Object val) {
    return val instanceof CompatibilityHint;
  }
}

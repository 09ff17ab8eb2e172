package x.x;

/**
 * A provider slot of a layout context.
 */
public interface NodeLayoutFactory {
}

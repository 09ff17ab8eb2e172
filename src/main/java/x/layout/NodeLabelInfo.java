package x.layout;

/**
 * A label of a node.
 */
public interface NodeLabelInfo {
}

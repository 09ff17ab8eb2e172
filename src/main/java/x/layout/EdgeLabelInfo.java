package x.layout;

/**
 * A label of an edge.
 */
public interface EdgeLabelInfo {
}

package x.layout;

/**
 * Where an edge label prefers to stand.
 */
public class PreferredPlacement {
}

package x.graph;

import java.util.ArrayList;

/**
 * A list of graph elements.
 */
public class ElementList extends ArrayList {
}

/*
 * Checks that GraphModel's iterator passes each graph item, along with the graph as root, through
 * an ItemModel. It yields the mapped values, skips items mapped to null and throws
 * UnsupportedOperationException on remove.
 */
package app.graph.editor;

import static org.junit.Assert.*;

import app.graph.model.GraphItem;
import app.graph.model.ItemModel;
import app.graph.model.Node;

import java.util.Iterator;

import org.junit.Test;

public class GraphModelTest {

    @Test
    public void iteratesTheMappedNodesAndSkipsNulls() {
        final Graph graph = new Graph();
        final Node skipped = graph.createNode();
        Node kept = graph.createNode();
        Iterator it = new GraphModel(graph).iterator(new ItemModel() {
            public Object map(Object root, GraphItem item) {
                assertSame(graph, root);
                // Mapping the first node to null leaves only the second node's layout for the
                // iterator to return.
                return item == skipped ? null : graph.getNodeLayout((Node) item);
            }
        });

        assertTrue(it.hasNext());
        assertSame(graph.getNodeLayout(kept), it.next());
        assertFalse(it.hasNext());
        try {
            it.remove();
            fail("read-only");
        } catch (UnsupportedOperationException expected) {
        }
    }
}

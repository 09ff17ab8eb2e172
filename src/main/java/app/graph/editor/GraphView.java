package app.graph.editor;

import javax.swing.JComponent;

/**
 * A view of a graph, and the context of the actions run on it. It draws nothing of its own.
 */
public class GraphView extends JComponent implements EditorContext {

    private final Graph graph;

    public GraphView(Graph graph) {
        this.graph = graph;
        graph.views.add(this);
        addMouseWheelListener(new MouseWheelForwarder(new GraphViewController(this)));
    }

    public Graph getGraph() {
        return graph;
    }
}

package app.graph.editor;

/**
 * How a node is drawn: here, the text it shows.
 */
public class Style {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

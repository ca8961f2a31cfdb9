/*
 * Token that shows its text between single quotes, both in quoted() and in render, which first
 * writes indentation for the given depth.
 */
package solretia;

public class QuotedNode extends JsonToken2 {
    public QuotedNode(char[] characters) {
        super(characters);
    } 

    public static JsonToken2 create(char[] characters) {
        return new QuotedNode(characters);
    }

    @Override
    public String quoted() {
        return new StringBuilder().append("'").append(getText()).append("'").toString();
    }

    /**
     * Unlike quoted(), the output starts with whatever appendIndent writes for depth, followed by
     * the quoted text.
     */
    @Override
    public String render(int depth, int seed) {
        StringBuilder builder = new StringBuilder();
        appendIndent(builder, depth);
        return builder.append("'").append(getText()).append("'").toString();
    }
}

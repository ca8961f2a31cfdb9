/*
 * Creates a BaseBuffer with 384 passed to its constructor.
 */
package solretia;

public class ParseBuffer extends BaseBuffer {
    public ParseBuffer() {
        super(384);
    }
}

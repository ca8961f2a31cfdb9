package solretia;

import java.io.InputStream;

/**
 * Base of the nested content streams (EndOfContentStream): reads from the enclosing stream, and
 * tells an enclosing end-of-content stream when this one has reached its own end, so that the
 * enclosing one starts looking for its end marker.
 */
public abstract class FilterStream extends InputStream {
    protected final InputStream source;

    /** limit: the nesting limit the caller passes along; no caller reads it back. */
    FilterStream(InputStream in, int limit) {
        this.source = in;
    }

    protected void setParentEofDetect(boolean on) {
        if (source instanceof EndOfContentStream) {
            ((EndOfContentStream) source).setDetectEnd(on);
        }
    }
}

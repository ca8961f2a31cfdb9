package solretia;

import java.io.OutputStream;

/**
 * Base of the streaming writers: they write their encodings to the given stream, which subclasses
 * reach as out or as output (the same stream).
 */
public abstract class DerOutputStream {

    protected OutputStream out;
    protected OutputStream output;

    protected DerOutputStream(OutputStream out) {
        this.out = out;
        this.output = out;
    }

    /** The stream the encodings go to, without any framing added. */
    public abstract OutputStream getRawOutputStream();
}

package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An output stream whose written bytes can be read back: writes go to the wrapped stream
 * ({@code out}), and a subclass turns what it holds into an input stream (ByteArrayOutputSink
 * over a byte array).
 */
public abstract class ReplayableOutputStream extends FilterOutputStream {

    protected ReplayableOutputStream(OutputStream out) {
        super(out);
    }

    /** The bytes written so far, to read from the start. */
    public abstract InputStream toInputStream() throws IOException;
}

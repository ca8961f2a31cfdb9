package solretia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that forwards to the wrapped stream in and reports each read to onRead.
 */
public class FilterInputStreamBase extends FilterInputStream {
    public FilterInputStreamBase(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        onRead(b != -1 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int n = in.read(buffer);
        onRead(n);
        return n;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int n = in.read(buffer, off, len);
        onRead(n);
        return n;
    }

    /** Called after each read with the number of bytes read, or -1 at the end of the stream. */
    protected void onRead(int n) throws IOException {
    }
}

package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream that passes every write straight to the wrapped stream (arrays in one call, not byte by byte)
 * and then reports how many bytes went out to afterWrite, the hook subclasses such as CountingOutputStream use.
 */
public class FilterOutput extends FilterOutputStream {
    public FilterOutput(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        afterWrite(1);
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        afterWrite(len);
    }

    /**
     * Called after each write with the number of bytes written; does nothing here.
     */
    protected void afterWrite(int byteCount) {
    }
}

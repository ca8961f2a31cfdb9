/*
 * Input stream that copies every byte it reads to a second OutputStream. Optionally it also closes
 * that stream when it is closed itself.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends FilterInputStreamBase {
    private final OutputStream tee;
    private final boolean closeTee;

    public TeeInputStream(InputStream inputStream, OutputStream outputStream) {
        this(inputStream, outputStream, false);
    }

    public TeeInputStream(InputStream inputStream, OutputStream outputStream, boolean closeTee) {
        super(inputStream);
        this.tee = outputStream;
        this.closeTee = closeTee;
    }


    @Override
    public void close() throws IOException {
        // The tee is closed in finally, so it still gets closed when closing the wrapped stream
        // throws. It is closed only when closeTee is set.
        try {
            super.close();
        } finally {
            if(this.closeTee) {
                this.tee.close();
            }

        }

    }

    @Override
    public int read() throws IOException {
        int c = super.read();
        // At end of stream, -1 is returned and nothing is written.
        if(c != -1) {
            this.tee.write(c);
        }

        return c;
    }

    @Override
    public int read(byte[] bts, int off, int len) throws IOException {
        int numRead = super.read(bts, off, len);
        if(numRead != -1) {
            // Only the numRead bytes actually filled, starting at off, are copied. A read of zero
            // bytes writes nothing.
            this.tee.write(bts, off, numRead);
        }

        return numRead;
    }

    @Override
    public int read(byte[] bts) throws IOException {
        int numRead = super.read(bts);
        if(numRead != -1) {
            this.tee.write(bts, 0, numRead);
        }

        return numRead;
    }
}

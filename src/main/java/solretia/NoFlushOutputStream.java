/*
 * Passes writes through to a wrapped stream, but its flush does nothing, so calling flush on the
 * wrapper never flushes the wrapped stream.
 */
package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class NoFlushOutputStream extends FilterOutputStream {
    public NoFlushOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void flush() throws IOException {
    }
}

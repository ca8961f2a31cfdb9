/*
 * Forwards read and close to a per-thread delegate stream set by swapStream, which returns the
 * previous delegate. Threads created later inherit their parent's delegate. With no delegate set,
 * read returns -1 (end of stream) and close does nothing.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

public class SwitchableInputStream extends InputStream {
    private final InheritableThreadLocal<InputStream> delegates = new InheritableThreadLocal<>();

    public InputStream swapStream(InputStream inputStream) {
        InputStream inputStream2 = this.delegates.get();
        this.delegates.set(inputStream);
        return inputStream2;
    }

    @Override
    public void close() throws IOException {
        InputStream inputStream = this.delegates.get();
        if (inputStream != null) {
            inputStream.close();
        }
    }

    @Override
    public int read() throws IOException {
        InputStream inputStream = this.delegates.get();
        if (inputStream != null) {
            return inputStream.read();
        }
        return -1;
    }
}

/*
 * Passes char-array writes to the wrapped writer in pieces of at most bufferSize chars; the other
 * write forms keep FilterWriter's forwarding.
 */
package solretia;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.Writer;

public class ChunkedWriter extends FilterWriter {
    private static final int DEFAULT_BUFFER_SIZE = 4096;
    private final int bufferSize;

    public ChunkedWriter(Writer out) {
        this(out, DEFAULT_BUFFER_SIZE);
    }

    public ChunkedWriter(Writer out, int bufferSize) {
        super(out);
        // Zero or negative sizes are rejected because the write loop needs a positive chunk to
        // make progress.
        if (bufferSize <= 0) {
            throw new IllegalArgumentException();
        }
        this.bufferSize = bufferSize;
    }

    @Override
    public void write(char[] buffer, int offset, int count) throws IOException {
        // Example with bufferSize 4096 and count 10000: the loop forwards 4096, then 4096, then
        // 1808 chars. A count of zero or less writes nothing.
        while (count > 0) {
            int chunk = Math.min(count, bufferSize);
            out.write(buffer, offset, chunk);
            count -= chunk;
            offset += chunk;
        }
    }

}

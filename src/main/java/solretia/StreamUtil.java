package solretia;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the archive readers (commons-compress's IOUtils): copy, skip and read that
 * keep going until the count is reached or the stream ends, and a close that ignores failures.
 */
final class StreamUtil {
    private static final int COPY_BUFFER_SIZE = 8192;

    private StreamUtil() {
    }

    /** Copies the whole input to the output; returns the number of bytes copied. */
    static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[COPY_BUFFER_SIZE];
        long count = 0;
        int n;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Skips up to n bytes, reading where skip stops early; returns how many were skipped, fewer
     * only at the end of the stream.
     */
    static long skip(InputStream input, long n) throws IOException {
        long remaining = n;
        while (remaining > 0) {
            long skipped = input.skip(remaining);
            if (skipped == 0) {
                break;
            }
            remaining -= skipped;
        }
        byte[] buffer = new byte[COPY_BUFFER_SIZE];
        while (remaining > 0) {
            int read = input.read(buffer, 0, (int) Math.min(remaining, buffer.length));
            if (read < 1) {
                break;
            }
            remaining -= read;
        }
        return n - remaining;
    }

    /** Reads until length bytes are in the array or the stream ends; returns the count read. */
    static int read(InputStream input, byte[] array, int offset, int length) throws IOException {
        if (length < 0 || offset < 0 || length + offset > array.length) {
            throw new IndexOutOfBoundsException();
        }
        int count = 0;
        while (count != length) {
            int n = input.read(array, offset + count, length - count);
            if (n == -1) {
                break;
            }
            count += n;
        }
        return count;
    }

    /** Up to length bytes from the stream; a shorter array when the stream ends first. */
    static byte[] readBytes(InputStream input, int length) throws IOException {
        byte[] bytes = new byte[length];
        int count = read(input, bytes, 0, length);
        return count == length ? bytes : java.util.Arrays.copyOf(bytes, count);
    }

    /** Closes, ignoring null and any IOException. */
    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // closing is best effort
            }
        }
    }
}

/*
 * Copies, reads, counts and skips characters from Readable and Reader sources, using a 2048-char
 * buffer per call. copy picks its path by type: a Reader into a StringBuilder uses copyToBuilder,
 * and a Reader into any other target is wrapped by asWriter for copyReaderToWriter. Any other
 * Readable goes through a CharBuffer. toText builds on these paths, and the line helpers use
 * Guava's LineReader.
 */
package solretia;

import com.google.common.io.CharStreams;
import com.google.common.io.LineProcessor;
import com.google.common.io.LineReader;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

@ElementTypesAreNonnullByDefault
public final class CharStreamUtils {
    private static final int BUFFER_SIZE = 2048;

    static CharBuffer newCharBuffer() {
        return CharBuffer.allocate(BUFFER_SIZE);
    }

    private CharStreamUtils() {
    }

    /**
     * Returns the number of chars moved. The null checks come after the Reader branch, because the
     * helpers on that branch do their own checks.
     */
    public static long copy(Readable from, Appendable to) throws IOException {
        if (from instanceof Reader) {
            if (to instanceof StringBuilder) {
                return copyToBuilder((Reader) from, (StringBuilder) to);
            }
            return copyReaderToWriter((Reader) from, asWriter(to));
        }
        NullChecks.checkNotNull(from);
        NullChecks.checkNotNull(to);
        long bytesReceived = 0;
        CharBuffer charBuffer = newCharBuffer();
        while (from.read(charBuffer) != -1) {
            // Flip so append sees the chars just read. Clear afterwards (append does not consume the
            // buffer) so the next read starts with the whole buffer free.
            BufferUtils.flip(charBuffer);
            to.append(charBuffer);
            // Counted after append: remaining still equals the chars just read, because append
            // leaves the buffer's position unchanged.
            bytesReceived += charBuffer.remaining();
            BufferUtils.clear(charBuffer);
        }
        return bytesReceived;
    }

    /**
     * Reads until read returns -1 and appends only the r chars filled each time, so a short read
     * of 5 chars appends 5, not 2048.
     */
    static long copyToBuilder(Reader from, StringBuilder to) throws IOException {
        NullChecks.checkNotNull(from);
        NullChecks.checkNotNull(to);
        char[] buf = new char[BUFFER_SIZE];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                return total;
            }
            to.append(buf, 0, r);
            total += (long) r;
        }
    }

    static long copyReaderToWriter(Reader from, Writer to) throws IOException {
        NullChecks.checkNotNull(from);
        NullChecks.checkNotNull(to);
        char[] buf = new char[BUFFER_SIZE];
        long total = 0;
        while (true) {
            int r = from.read(buf);
            if (r == -1) {
                return total;
            }
            to.write(buf, 0, r);
            total += (long) r;
        }
    }

    public static String toText(Readable r) throws IOException {
        return toTextBuilder(r).toString();
    }

    private static StringBuilder toTextBuilder(Readable r) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (r instanceof Reader) {
            copyToBuilder((Reader) r, sb);
        } else {
            copy(r, sb);
        }
        return sb;
    }

    /**
     * Collects each line LineReader yields until it returns null, so an empty source gives an
     * empty list.
     */
    public static List<String> readLines(Readable r) throws IOException {
        List<String> result = new ArrayList<>();
        LineReader lineReader = new LineReader(r);
        while (true) {
            String line = lineReader.readLine();
            if (line != null) {
                result.add(line);
            } else {
                return result;
            }
        }
    }

    @ParametricNullness
    public static <T> T processLines(Readable readable, LineProcessor<T> callback) throws IOException {
        NullChecks.checkNotNull(readable);
        NullChecks.checkNotNull(callback);
        LineReader lineReader = new LineReader(readable);
        String readLine;
        do {
            readLine = lineReader.readLine();
        } while (readLine != null && callback.processLine(readLine));
        return callback.getResult();
    }

    public static long countChars(Readable from) throws IOException {
        CharBuffer buf = newCharBuffer();
        long total = 0;
        while (true) {
            // Characters are counted but discarded. Clearing the buffer each round lets the next
            // read reuse all 2048 slots.
            long r = (long) from.read(buf);
            if (r == -1) {
                return total;
            }
            total += r;
            BufferUtils.clear(buf);
        }
    }

    /**
     * Loops because skip may skip fewer chars than asked: for n = 5000, skips of 2048, 2048 and
     * 904 end the loop. A skip of zero is taken as end of input and throws EOFException, and n of
     * zero or less skips nothing.
     */
    public static void skipFully(Reader reader, long n) throws IOException {
        NullChecks.checkNotNull(reader);
        long skipped = 0;
        while (skipped < n) {
            long start = n - skipped;
            long amt = reader.skip(start);
            if (amt != 0) {
                skipped += amt;
            } else {
                throw new EOFException();
            }
        }
    }

    public static Writer nullWriter() {
        return CharStreams.nullWriter();
    }

    public static Writer asWriter(Appendable target) {
        if (target instanceof Writer) {
            return (Writer) target;
        }
        return new AppendableWriter(target);
    }
}

/*
 * Carries one of two immutable shapes: a name with a mode integer, or an ArchiveEntry2 with its
 * InputStream, a close flag and the mode fixed to MODE_WRITE. Each constructor rejects null
 * required arguments through requireNonNull, with message text built char by char, and leaves the
 * other shape's fields null. Callers can tell the shapes apart through the getters, for example by
 * getName() returning null for the stream shape.
 */
package solretia;

import java.io.InputStream;
import java.util.Objects;

public class StreamSource2 {
    static final int MODE_READ = 1;
    static final int MODE_WRITE = 2;
    /**
     * The value 3 equals MODE_READ | MODE_WRITE.
     */
    static final int MODE_READ_WRITE = 3;
    static final int MODE_EXEC = 4;

    private final ArchiveEntry2 source;
    private final InputStream stream;
    private final String name;
    private final int type;
    private final boolean closeStream;

    StreamSource2(String name, int type) {
        // The message starts from the entry at index 7, which comes from XOR-ing two constants;
        // each later entry XORs an earlier one, so the assignments can't be reordered, and the
        // char cast keeps only the low 16 bits.
        char[] nameMessageChars = new char[8];
        nameMessageChars[7] = (char) (0xffffc733 ^ 0xffffc756);
        nameMessageChars[1] = (char) (nameMessageChars[7] ^ 0xc);
        nameMessageChars[2] = (char) (nameMessageChars[7] ^ 9);
        nameMessageChars[5] = (char) (nameMessageChars[7] ^ 4);
        nameMessageChars[4] = (char) (nameMessageChars[7] ^ 0x2b);
        nameMessageChars[6] = (char) (nameMessageChars[4] ^ 0x23);
        nameMessageChars[0] = (char) (nameMessageChars[2] ^ 0xa);
        nameMessageChars[3] = (char) (nameMessageChars[7] ^ 0);
        // Throws NullPointerException with the built message if name is null; type is not
        // range-checked, so any int is stored.
        Objects.requireNonNull(name, new String(nameMessageChars).intern());
        this.name = name;
        this.type = type;
        this.stream = null;
        this.source = null;
        // closeStream is true here even though no stream is held.
        this.closeStream = true;
    }

    StreamSource2(ArchiveEntry2 source, InputStream stream, boolean closeStream) {

        char[] sourceMessageChars = new char[12];
        sourceMessageChars[11] = (char) (0xc3e ^ 0xc47);
        sourceMessageChars[0] = (char) (sourceMessageChars[11] ^ 0x18);
        sourceMessageChars[7] = (char) (sourceMessageChars[11] ^ 0x3c);
        sourceMessageChars[10] = (char) (sourceMessageChars[11] ^ 0xb);
        sourceMessageChars[5] = (char) (sourceMessageChars[0] ^ 0x17);
        sourceMessageChars[8] = (char) (sourceMessageChars[11] ^ 0x17);
        sourceMessageChars[9] = (char) (sourceMessageChars[7] ^ 0x31);
        sourceMessageChars[3] = (char) (sourceMessageChars[9] ^ 0x1c);
        sourceMessageChars[2] = (char) (sourceMessageChars[5] ^ 0x15);
        sourceMessageChars[1] = (char) (sourceMessageChars[2] ^ 0x11);
        sourceMessageChars[4] = (char) (sourceMessageChars[1] ^ 0x1b);
        sourceMessageChars[6] = (char) (sourceMessageChars[8] ^ 0xb);
        // source is checked first and stream second, each with its own built message, before any
        // field is set.
        Objects.requireNonNull(source, new String(sourceMessageChars).intern());
        char[] streamMessageChars = new char[11];
        streamMessageChars[6] = (char) (0xfffff7cb ^ 0xfffff7bf);
        streamMessageChars[4] = (char) (streamMessageChars[6] ^ 0);
        streamMessageChars[2] = (char) (streamMessageChars[6] ^ 4);
        streamMessageChars[8] = (char) (streamMessageChars[2] ^ 0x15);
        streamMessageChars[0] = (char) (streamMessageChars[6] ^ 0x1d);
        streamMessageChars[3] = (char) (streamMessageChars[8] ^ 0x10);
        streamMessageChars[5] = (char) (streamMessageChars[2] ^ 0x23);
        streamMessageChars[10] = (char) (streamMessageChars[8] ^ 8);
        streamMessageChars[1] = (char) (streamMessageChars[3] ^ 0x1b);
        streamMessageChars[7] = (char) (streamMessageChars[3] ^ 7);
        streamMessageChars[9] = (char) (streamMessageChars[4] ^ 0x15);
        Objects.requireNonNull(stream, new String(streamMessageChars).intern());
        this.source = source;
        this.stream = stream;
        // This shape reports MODE_WRITE whatever stream is passed.
        this.type = MODE_WRITE;
        this.name = null;
        // closeStream only records the caller's choice; this class never closes the stream itself.
        this.closeStream = closeStream;
    }

    ArchiveEntry2 getSource() {
        return this.source;
    }

    InputStream getStream() {
        return this.stream;
    }

    String getName() {
        return this.name;
    }

    int getType() {
        return this.type;
    }

    boolean isCloseStream() {
        return this.closeStream;
    }
}

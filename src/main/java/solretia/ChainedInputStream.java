/*
 * Joins the byte streams of the chunks that a ChunkIterator hands out. nextStream pulls one chunk
 * and returns null at the end. It passes a StreamSource through and rejects any other chunk type
 * with an IOException. Both read methods open the first stream on their first call, then close
 * each drained stream and open the next. The current field and the first flag are state shared by
 * both read methods and close.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the streams of consecutive chunks as one continuous stream.
 */
public class ChainedInputStream extends InputStream {

    private InputStream current;
    private final ChunkIterator source;
    /**
     * Stays true until a stream has been opened or close is called. Together with a null current,
     * it tells a chain that has not started apart from one that has ended, so an ended chain
     * returns -1 without asking the iterator again.
     */
    private boolean first = true;

    ChainedInputStream(ChunkIterator source) {
        this.source = source;
    }

    /**
     * Any chunk that is neither null nor a StreamSource is an error, not skipped.
     */
    private StreamSource nextStream() throws IOException {
        CertInfo item = this.source.nextChunk();
        if (item == null) {
            return null;
        }
        if (item instanceof StreamSource) {
            return (StreamSource) item;
        }
        // Builds the error text one character at a time; the class of the offending chunk is
        // appended after it.
        char[] chars = new char[28];
        chars[4] = (char) (0xfe9 ^ 0xf86);
        chars[6] = (char) (chars[4] ^ 1);
        chars[25] = (char) (chars[4] ^ 0xb);
        chars[3] = (char) (chars[4] ^ 1);
        chars[11] = (char) (chars[3] ^ 0xb);
        chars[27] = (char) (chars[11] ^ 0x45);
        chars[22] = (char) (chars[6] ^ 0xb);
        chars[23] = (char) (chars[27] ^ 0x52);
        chars[2] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[27] ^ 0x55);
        chars[17] = (char) (chars[0] ^ 0x16);
        chars[14] = (char) (chars[2] ^ 0x4b);
        chars[26] = (char) (chars[14] ^ 0x1a);
        chars[15] = (char) (chars[4] ^ 0xa);
        chars[21] = (char) (chars[6] ^ 0x1a);
        chars[24] = (char) (chars[22] ^ 0);
        chars[12] = (char) (chars[22] ^ 6);
        chars[20] = (char) (chars[21] ^ 0x1a);
        chars[9] = (char) (chars[23] ^ 0x10);
        chars[5] = (char) (chars[3] ^ 0x19);
        chars[10] = (char) (chars[2] ^ 1);
        chars[16] = (char) (chars[21] ^ 0x1a);
        chars[18] = (char) (chars[17] ^ 0xc);
        chars[13] = (char) (chars[5] ^ 3);
        chars[19] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[18] ^ 1);
        chars[8] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[15] ^ 0x45);
        String message = new String(chars).intern();
        throw new IOException(message + item.getClass());
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        if (this.current == null) {
            if (!this.first) {
                return -1;
            }
            StreamSource csStream = nextStream();
            if (csStream == null) {
                return -1;
            }
            this.first = false;
            this.current = csStream.openStream();
        }
        while (true) {
            int read = this.current.read();
            if (read >= 0) {
                return read;
            }
            // Each drained stream is closed before the next opens, so at most one chunk stream is
            // open at a time.
            this.current.close();
            StreamSource csStream2 = nextStream();
            if (csStream2 == null) {
                this.current = null;
                return -1;
            }
            this.current = csStream2.openStream();
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = 0;
        if (this.current == null) {
            if (!this.first) {
                return -1;
            }
            StreamSource csStream = nextStream();
            if (csStream == null) {
                return -1;
            }
            this.first = false;
            this.current = csStream.openStream();
        }
        // Keeps filling the same buffer across stream boundaries until len bytes are in. For
        // example, with len 10, a first stream giving 4 bytes and then -1, and a second giving 6,
        // the call returns 10.
        while (true) {
            int read = this.current.read(b, off + bytesRead, len - bytesRead);
            if (read >= 0) {
                bytesRead += read;
                if (bytesRead == len) {
                    return bytesRead;
                }
            } else {
                this.current.close();
                StreamSource csStream2 = nextStream();
                if (csStream2 == null) {
                    this.current = null;
                    // When the chunks run out, bytes already copied are returned, and -1 only when
                    // none were copied; the next call sees current null and first false, so it
                    // returns -1.
                    return bytesRead < 1 ? -1 : bytesRead;
                }
                this.current = csStream2.openStream();
            }
        }
    }

    @Override // java.io.InputStream
    public void close() throws IOException {
        // Clearing first makes later reads return -1 even if no stream was ever opened. current is
        // cleared before close, so a close that throws still leaves the chain ended.
        this.first = false;
        if (this.current != null) {
            InputStream stream = this.current;
            this.current = null;
            stream.close();
        }
    }
}

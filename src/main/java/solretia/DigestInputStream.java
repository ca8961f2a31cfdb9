package solretia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Feeds every byte that passes through read into the digest.
 */
public class DigestInputStream extends FilterInputStream {
    /**
     * The bytestream that is being updated by this input stream.
     */
    protected ByteStream digest;

    /**
     * Creates an input stream using the specified digest.
     *
     * @param in
     *            the input stream
     * @param digest
     *            the digest
     */
    public DigestInputStream(InputStream in, ByteStream digest) {
        super(in);
        this.digest = digest;
    }

    /**
     * Returns the digest associated with this stream.
     *
     * @return the digest
     */
    public ByteStream getDigest() {
        return digest;
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        // read() returns -1 at end of stream; only real bytes are fed to the digest.
        if (b >= 0) {
            digest.writeByte((byte) b);
        }
        return b;
    }

    @Override
    public int read(byte[] array, int off, int len) throws IOException {
        int result = in.read(array, off, len);
        // Only the bytes actually read are fed; 0 and -1 add nothing.
        if (result > 0) {
            digest.write(array, off, result);
        }
        return result;
    }
}

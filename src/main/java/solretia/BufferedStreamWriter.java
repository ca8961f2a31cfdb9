package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Tagged output stream that writes tag 36 on creation and hands out buffered sub-streams.
 */
public class BufferedStreamWriter extends TaggedOutputStream {

    /**
     * Creates a stream on the given output stream.
     * @param detachedEncoding The output stream.
     */
    public BufferedStreamWriter(OutputStream detachedEncoding) throws IOException {
        super(detachedEncoding);
        // The tag is written in the constructor, after the base stream is set up, so it comes
        // before anything written through sub-streams.
        writeTag(36);
    }

    /**
     * Creates a stream on the given output stream with the given tag settings.
     * @param detachedEncoding The output stream.
     * @param tagNumber The tag number passed to the base stream.
     * @param constructed The flag passed to the base stream.
     */
    public BufferedStreamWriter(OutputStream detachedEncoding, int tagNumber, boolean constructed)
            throws IOException {
        super(detachedEncoding, tagNumber, constructed);
        writeTag(36);
    }

    /**
     * A convenience method similar to {@link #newBufferedStream} that allows a user to wrap an
     * existing buffer.
     * @param buffer The buffer.
     * @return The output for the buffer.
     */
    public OutputStream wrapBuffer(byte[] buffer) {
        // Each call makes a new WrappedStream tied to this writer around the given array.
        return new WrappedStream(this, buffer);
    }

    /**
     * Method that constructs a new stream with a 1000-byte buffer.
     * @return The output for the buffer.
     */
    public OutputStream newBufferedStream() {
        // A fresh 1000-byte array is allocated on every call.
        return wrapBuffer(new byte[1000]);
    }

}

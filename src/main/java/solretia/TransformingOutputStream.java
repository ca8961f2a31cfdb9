/*
 * Filters an output stream through a StreamCipher, encrypting or decrypting according to the flag,
 * and forwards the cipher's ready output to the wrapped stream after each non-empty write. flush
 * writes any pending output and then flushes the wrapped stream. close sends the end marker,
 * performs that same final flush, and then closes the wrapped stream.
 */
package solretia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TransformingOutputStream extends FilterOutputStream {

    private final StreamCipher transformer;
    private final boolean encrypting;
    /**
     * write(int) reuses this one-byte buffer, so calls from two threads at once would overwrite
     * each other's byte.
     */
    private final byte[] singleByte = new byte[1];

    public TransformingOutputStream(OutputStream outputStream, StreamCipher transformer, boolean encrypting) {
        super(outputStream);
        this.transformer = transformer;
        this.encrypting = encrypting;
    }

    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException();
        }
        // For example, offset 4 with length 8 on a 10-byte buffer is rejected because 12 exceeds
        // 10.
        if ((offset < 0) || (length < 0)) {
            throw new IndexOutOfBoundsException();
        }
        if ((offset > buffer.length) || (offset + length > buffer.length)) {
            throw new IndexOutOfBoundsException();
        }
        // A zero-length write reaches neither the cipher nor drain.
        if (length > 0) {
            if (encrypting) {
                transformer.updateEncrypt(buffer, offset, length);
            } else {
                transformer.updateDecrypt(buffer, offset, length);
            }
            drain(false);
        }
    }

    private void drain(boolean endOfStream) throws IOException {
        // Only the reported output size is requested, and only the bytes readOutput says it
        // produced are written.
        int available = transformer.getOutputSize();
        if (available > 0) {
            byte[] output = new byte[available];
            int processed = transformer.readOutput(output, 0, available);
            if (processed > 0) {
                out.write(output, 0, processed);
            }
        }
        // Only flush and close pass true, so ordinary writes never flush the wrapped stream.
        if (endOfStream) {
            out.flush();
        }
    }

    @Override
    public void flush() throws IOException {
        drain(true);
    }

    @Override
    public void close() throws IOException {
        // A length of -1 marks the end of input for the transformer
        if (encrypting) {
            transformer.updateEncrypt(singleByte, 0, -1);
        } else {
            transformer.updateDecrypt(singleByte, 0, -1);
        }
        // The final drain must come before out.close, or output released by the end marker would
        // never be written. The wrapped stream is closed even if that drain fails.
        try {
            flush();
        } finally {
            out.close();
        }
    }
}

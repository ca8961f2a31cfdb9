/*
 * Compresses the bytes written to it and frames them as a single gzip member on the wrapped
 * stream. The constructor writes the header at once, each write call runs input through a raw
 * Deflater while a CRC-32 tracks the uncompressed bytes, and finish() drains the deflater and
 * appends the trailer. The deflater's finished state marks the phase: after it is set, writes
 * throw and finish() does nothing, so the trailer appears only once. close() finishes, then ends
 * the deflater and closes the wrapped stream even when finishing fails.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;

/**
 * Writes a gzip stream: header with optional name and comment, raw deflate data,
 * and a trailer with CRC-32 and input size.
 */
public class GzipOutputStream extends CompressedStreamBase  {
    private final OutputStream out;
    /**
     * Created with nowrap set to true, so it emits bare deflate data with no zlib header or
     * checksum; the gzip header and trailer are written by this class instead.
     */
    private final Deflater deflater;
    /**
     * Scratch space for compressed output; its length, the params' block size, caps how many bytes
     * each deflateChunk() call can write.
     */
    private final byte[] buffer;

    private boolean closed;

    /**
     * Covers the uncompressed input, which is what the gzip trailer checksum has to describe.
     */
    private final CRC32 crc = new CRC32();

    /**
     * Bit 3 (value 8) and bit 4 (value 16) of the gzip flag byte, announcing a zero-terminated
     * name and comment after the fixed header.
     */
    private static final int
        FLAG_NAME = 1 << 3,
        FLAG_COMMENT = 1 << 4;
    
    public GzipOutputStream(OutputStream stream) throws IOException {
        this(stream, new SignatureParams2());
    }

    public GzipOutputStream(OutputStream stream, SignatureParams2 params) throws IOException {
        // Setup up the stream.
        this.out = stream;
        this.deflater = new Deflater(params.getLevel(), true);
        this.buffer = new byte[params.getBlockSize()];

        // Write out the gzip header.
        try {
            // The deflater is already allocated at this point, so a failed header write ends it
            // before rethrowing; otherwise its native memory would stay held.
            writeHeader(params);
        } catch (IOException | RuntimeException e) {
            this.deflater.end();
            throw e;
        }
    }

    // Write the gzip header, followed by the optional name and comment fields.
    private void writeHeader(SignatureParams2 params) throws IOException {
        final String name = params.getName();
        final String source = params.getSource();
        // The fixed gzip header is exactly 10 bytes; little-endian order puts the two magic bytes
        // in the order gzip expects.
        final ByteBuffer buffer = ByteBuffer.allocate(10);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) GZIPInputStream.GZIP_MAGIC);
        buffer.put((byte) Deflater.DEFLATED);
        // Flag byte: a name with no comment gives 8 | 0 = 8, and both together give 8 | 16 = 24.
        buffer.put((byte) ((name == null ? 0 : FLAG_NAME) |
            (source != null ? FLAG_COMMENT : 0)));
        // The four bytes after the flags receive getSize() divided by 1000 and cast to int, so
        // 5999 becomes 5.
        buffer.putInt((int) (params.getSize() / 1000L));
        final int level = params.getLevel();
        // Extra-flags byte: 2 marks the best-compression level and 4 the fastest; every other
        // level writes 0.
        if (level == Deflater.BEST_COMPRESSION)
            buffer.put((byte) 2);
        else if (level == Deflater.BEST_SPEED)
            buffer.put((byte) 4);
        else
            buffer.put((byte) 0);
        // Only the low 8 bits of the mask survive the byte cast, so 0x1FF is written as 0xFF.
        buffer.put((byte) params.getMask());

        this.out.write(buffer.array());
        if (name != null) {
            // ISO-8859-1 turns each char into exactly one byte and replaces chars it cannot map.
            this.out.write(name.getBytes(StandardCharsets.ISO_8859_1));
            this.out.write(0); // Null-terminator
        }

        // Written after the name because gzip readers expect the name field before the comment
        // field.
        if (source != null) {
            this.out.write(source.getBytes(StandardCharsets.ISO_8859_1));
            this.out.write(0); // Null-terminator
        }
    }

    // Write the gzip footer.
    private void writeTrailer() throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The low 32 bits of the CRC, then the input byte count, both little-endian, in the order
        // gzip readers check them.
        buffer.putInt((int) this.crc.getValue());
        buffer.putInt(this.deflater.getTotalIn());
        this.out.write(buffer.array());
    }

    @Override
    public void write(final int b) throws IOException {
        // Masking keeps only the low byte of b, so 0x1FF is written as 0xFF.
        this.write(new byte[] { (byte) (b & 0xff) }, 0, 1);
    }

    @Override
    public void write(final byte[] buffer) throws IOException {
        this.write(buffer, 0, buffer.length);
    }

    @Override
    public void write(final byte[] buffer, final int offset, final int length) throws IOException {
        // Input is accepted only until finish() has completed the deflate stream; after that
        // control falls through to the exception below.
        if (!this.deflater.finished()) {
            // A zero-length write does nothing, not even a CRC update.
            if (length > 0) {
                // Deflate the bytes.
                this.deflater.setInput(buffer, offset, length);
                // Draining until the deflater needs input means it holds no reference to the
                // caller's array when this returns, so the caller may reuse that array.
                while (!this.deflater.needsInput())
                    deflateChunk();
                // The CRC reads the same range that was compressed, which keeps it in step with
                // the deflater's input count.
                this.crc.update(buffer, offset, length);
            }
            return;
        }
        final String internalMessage;
        {
            // The message for a write after finish takes 78 slots, each derived from one set
            // before it, so the assignment order must stay as it is.
            char[] array = new char[78];

            array[63] = (char) (0x2e1a ^ 0x2e7b);
            array[5] = (char) (array[63] ^ 0x15);
            array[8] = (char) (array[63] ^ 0x13);
            array[47] = (char) (array[5] ^ 0x11);
            array[73] = (char) (array[63] ^ 0x0);
            array[77] = (char) (array[73] ^ 0x5);
            array[14] = (char) (array[77] ^ 0xb);
            array[0] = (char) (array[77] ^ 0x27);
            array[45] = (char) (array[0] ^ 0x30);
            array[31] = (char) (array[47] ^ 0x45);
            array[4] = (char) (array[45] ^ 0x1c);
            array[37] = (char) (array[0] ^ 0x26);
            array[9] = (char) (array[8] ^ 0x1b);
            array[22] = (char) (array[9] ^ 0x45);
            array[33] = (char) (array[9] ^ 0xf);
            array[26] = (char) (array[63] ^ 0x4);
            array[25] = (char) (array[73] ^ 0x9);
            array[42] = (char) (array[9] ^ 0x19);
            array[50] = (char) (array[4] ^ 0xb);
            array[27] = (char) (array[9] ^ 0x49);
            array[68] = (char) (array[77] ^ 0x1);
            array[13] = (char) (array[47] ^ 0x8);
            array[57] = (char) (array[37] ^ 0x17);
            array[1] = (char) (array[42] ^ 0x11);
            array[75] = (char) (array[27] ^ 0x48);
            array[20] = (char) (array[25] ^ 0x1c);
            array[70] = (char) (array[50] ^ 0x44);
            array[34] = (char) (array[47] ^ 0x45);
            array[7] = (char) (array[1] ^ 0x16);
            array[69] = (char) (array[42] ^ 0x1e);
            array[53] = (char) (array[45] ^ 0x12);
            array[18] = (char) (array[8] ^ 0x16);
            array[74] = (char) (array[25] ^ 0xb);
            array[64] = (char) (array[68] ^ 0x16);
            array[24] = (char) (array[64] ^ 0x7);
            array[28] = (char) (array[13] ^ 0x8);
            array[59] = (char) (array[64] ^ 0x12);
            array[43] = (char) (array[47] ^ 0x17);
            array[41] = (char) (array[73] ^ 0xc);
            array[38] = (char) (array[14] ^ 0x4f);
            array[51] = (char) (array[25] ^ 0x9);
            array[16] = (char) (array[24] ^ 0x11);
            array[19] = (char) (array[50] ^ 0x5);
            array[66] = (char) (array[34] ^ 0x42);
            array[12] = (char) (array[51] ^ 0x41);
            array[72] = (char) (array[69] ^ 0xb);
            array[55] = (char) (array[22] ^ 0x5f);
            array[30] = (char) (array[27] ^ 0x44);
            array[40] = (char) (array[20] ^ 0x1b);
            array[32] = (char) (array[47] ^ 0xa);
            array[44] = (char) (array[5] ^ 0x11);
            array[23] = (char) (array[31] ^ 0x0);
            array[17] = (char) (array[53] ^ 0x41);
            array[29] = (char) (array[34] ^ 0x4e);
            array[6] = (char) (array[68] ^ 0x45);
            array[15] = (char) (array[26] ^ 0x17);
            array[10] = (char) (array[42] ^ 0x4);
            array[11] = (char) (array[75] ^ 0xd);
            array[49] = (char) (array[10] ^ 0x54);
            array[61] = (char) (array[17] ^ 0x0);
            array[62] = (char) (array[16] ^ 0xd);
            array[3] = (char) (array[55] ^ 0x1d);
            array[39] = (char) (array[19] ^ 0x2);
            array[36] = (char) (array[62] ^ 0x0);
            array[21] = (char) (array[11] ^ 0x4);
            array[76] = (char) (array[44] ^ 0x0);
            array[60] = (char) (array[31] ^ 0x4d);
            array[71] = (char) (array[19] ^ 0x13);
            array[54] = (char) (array[57] ^ 0x52);
            array[35] = (char) (array[9] ^ 0x1d);
            array[56] = (char) (array[35] ^ 0x0);
            array[58] = (char) (array[51] ^ 0x4);
            array[67] = (char) (array[36] ^ 0xd);
            array[2] = (char) (array[59] ^ 0xf);
            array[52] = (char) (array[49] ^ 0x54);
            array[46] = (char) (array[21] ^ 0x12);
            array[48] = (char) (array[77] ^ 0x0);
            array[65] = (char) (array[39] ^ 0x43);

            internalMessage = new String(array).intern();
        }
        throw new IOException(internalMessage);
    }

    private void deflateChunk() throws IOException {
        // deflate() may return 0 while it buffers input internally; only bytes actually produced
        // are forwarded.
        final int length = this.deflater.deflate(this.buffer, 0, this.buffer.length);
        if (length > 0)
            this.out.write(this.buffer, 0, length);
    }

    public void finish() throws IOException {
        // The finished() guard means a second call, such as the one close() makes, writes no
        // second trailer.
        if (!this.deflater.finished()) {
            this.deflater.finish();
            // Loops until all pending data and the end-of-stream block have passed through the
            // buffer.
            while (!this.deflater.finished())
                deflateChunk();
            writeTrailer();
        }
    }

    @Override
    public void flush() throws IOException {
        // Only the wrapped stream is flushed; data still held inside the deflater comes out only
        // after more input or finish().
        this.out.flush();
    }

    @Override
    public void close() throws IOException {
        // The flag makes close() idempotent; the finally block ends the deflater and closes the
        // wrapped stream even if finish() throws.
        if (!this.closed) {
            try {
                finish();
            } finally {
                this.deflater.end();
                this.out.close();
                this.closed = true;
            }
        }
    }

}

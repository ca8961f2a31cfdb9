/*
 * Writes a framed header into a ByteStream and then hands the caller's buffer to that stream's
 * read method. The header is a prefix, a 4-byte length, a 2-byte counter, a 0xFF marker byte and a
 * suffix, all taken from this object's state. setLength and setCounter must be called before a
 * frame is written, because encodeFrame only reads those fields. writeFrame and writeFrameAt wrap
 * encodeFrame and can advance the counter afterwards.
 */
package solretia;

public class FrameEncoder {
    private final ByteStream sink;
    private final byte[] prefix;
    private final byte[] suffix;
    /**
     * Sequence value written into each header; only its low 16 bits reach the output.
     */
    private int counter;
    private int length;

    public FrameEncoder(
            byte[] prefix,
            byte[] suffix,
            ByteStream sink) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.sink = sink;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void writeFrame(byte[] frame, boolean increment) {
        writeFrameAt(frame, increment, 0);
    }

    /**
     * The counter is incremented only after encodeFrame returns, so the header carries the value
     * from before the increment. If encodeFrame throws, the counter is left unchanged.
     */
    public void writeFrameAt(byte[] frame, boolean increment, int offset) {
        encodeFrame(frame, offset);
        if (increment) {
            ++this.counter;
        }
    }

    public byte[] getPrefix() {
        return this.prefix;
    }

    public byte[] encodeFrame(byte[] frame, int offset) {
        // Requires that frame, from offset onward, is at least as large as the sink's current
        // size. The check uses the size before any header bytes are written. A violation throws
        // IllegalArgumentException and writes nothing.
        if (frame.length - offset < this.sink.size()) {
            char[] cs = new char[39];
            cs[21] = (char) (0x3787 ^ 0x37a7);
            cs[24] = (char) (cs[21] ^ 0x41);
            cs[36] = (char) (cs[21] ^ 0x5a);
            cs[32] = (char) (cs[24] ^ 0x15);
            cs[10] = (char) (cs[24] ^ 6);
            cs[34] = (char) (cs[21] ^ 0x53);
            cs[37] = (char) (cs[34] ^ 0x16);
            cs[23] = (char) (cs[36] ^ 0x12);
            cs[8] = (char) (cs[37] ^ 0);
            cs[35] = (char) (cs[21] ^ 0x49);
            cs[15] = (char) (cs[8] ^ 0x16);
            cs[3] = (char) (cs[34] ^ 0x14);
            cs[31] = (char) (cs[3] ^ 0x14);
            cs[29] = (char) (cs[34] ^ 0x14);
            cs[13] = (char) (cs[29] ^ 0x47);
            cs[38] = (char) (cs[8] ^ 0x4b);
            cs[6] = (char) (cs[21] ^ 0);
            cs[0] = (char) (cs[29] ^ 0x13);
            cs[16] = (char) (cs[24] ^ 0x41);
            cs[7] = (char) (cs[6] ^ 0x4c);
            cs[28] = (char) (cs[15] ^ 0x1a);
            cs[33] = (char) (cs[34] ^ 0x53);
            cs[1] = (char) (cs[36] ^ 0x1b);
            cs[12] = (char) (cs[33] ^ 0x48);
            cs[14] = (char) (cs[36] ^ 0x13);
            cs[19] = (char) (cs[1] ^ 0x12);
            cs[5] = (char) (cs[14] ^ 0x1d);
            cs[30] = (char) (cs[36] ^ 0x1f);
            cs[22] = (char) (cs[15] ^ 7);
            cs[18] = (char) (cs[5] ^ 0x11);
            cs[17] = (char) (cs[14] ^ 5);
            cs[25] = (char) (cs[6] ^ 0x4e);
            cs[11] = (char) (cs[37] ^ 0x11);
            cs[27] = (char) (cs[10] ^ 3);
            cs[2] = (char) (cs[32] ^ 6);
            cs[26] = (char) (cs[25] ^ 0x4e);
            cs[9] = (char) (cs[11] ^ 0x1a);
            cs[4] = (char) (cs[33] ^ 0x45);
            cs[20] = (char) (cs[35] ^ 0x1a);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        } else {
            this.sink.write(this.prefix, 0, this.prefix.length);
            // The length is written big-endian, high byte first. For example, length 0x00000102
            // becomes the bytes 00 00 01 02.
            this.sink.writeByte((byte) (this.length >>> 24));
            this.sink.writeByte((byte) (this.length >>> 16));
            this.sink.writeByte((byte) (this.length >>> 8));
            this.sink.writeByte((byte) this.length);
            // Only the low 16 bits of the counter are written. For example, counter 0x10005 gives
            // (0x10005 >>> 8) cast to byte = 0x00, followed by 0x05.
            this.sink.writeByte((byte) (this.counter >>> 8));
            this.sink.writeByte((byte) this.counter);
            this.sink.writeByte((byte) -1);
            this.sink.write(this.suffix, 0, this.suffix.length);
            // This runs after the whole header has been written to the sink. The same array is
            // returned, so callers can chain on it.
            this.sink.read(frame, offset);
            return frame;
        }
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getSuffix() {
        return this.suffix;
    }

    public int getCounter() {
        return this.counter;
    }

    public int getLength() {
        return this.length;
    }
}

package solretia;

// digest that works on 4 byte blocks
public abstract class BlockDigest implements CountedSource, Copyable {

    /**
     * Returned by getCount regardless of how many bytes were written.
     */
    private static final int DIGEST_SIZE = 64;
    private final byte[] buffer = new byte[4];
    private int bufferOffset;
    private long byteCount;
    protected final Algorithm algorithm;

    public BlockDigest() {

        // Get a digest generator using the default algorithm
        this(Algorithm.DEFAULT);
    }

    /**
     * algorithm is final, so it is assigned here and not in copyFrom.
     */
    protected BlockDigest(BlockDigest src) {

        // Assign underlying algorithm to current instance
        algorithm = src.algorithm;

        // Copy buffer contents, buffer offset and byte count from source generator
        copyFrom(src);
    }

    public BlockDigest(Algorithm algorithm) {

        // Assign underlying algorithm to current instance
        this.algorithm = algorithm;

        // Set the buffer offset to zero
        bufferOffset = 0;
    }

    /**
     * Layout: bytes 0-3 hold the buffer, 4-7 the offset, and 8-15 the count. The last byte is an
     * Algorithm ordinal and must lie within range.
     */
    public BlockDigest(byte[] encodedState) {

        // Restore the algorithm from the last byte of the encoded state
        algorithm = Algorithm.values()[encodedState[encodedState.length - 1]];

        // Restore the internal buffer from the last state of the object
        System.arraycopy(encodedState, 0, buffer, 0, buffer.length);

        // Restore the buffer offset from the last state of the object
        bufferOffset = Pack.readInt(encodedState, buffer.length);

        // Restore the byte count from the last state of the object
        byteCount = Pack.readLong(encodedState, 8);
    }

    public abstract Descriptor5 getServiceProperties();

    public abstract void processLength(long encodedByteCount);

    protected void copyFrom(BlockDigest src) {

        // Copy buffer contents from source generator
        byte[] sourceBuffer = src.buffer;
        System.arraycopy(sourceBuffer, 0, buffer, 0, sourceBuffer.length);

        // Copy buffer offset from source generator
        bufferOffset = src.bufferOffset;

        // Copy byte count from source generator
        byteCount = src.byteCount;
    }

    public abstract void processBlock(byte[] data, int i);

    public abstract void finalizeBlock();

    /**
     * Only the first bufferOffset bytes are copied, and no algorithm byte is written. The target
     * needs at least 16 bytes.
     */
    protected void writeState(byte[] encodedState) {

        // Write out the internal buffer to the encoded state
        System.arraycopy(buffer, 0, encodedState, 0, bufferOffset);

        // Write out the buffer offset to the encoded state
        Pack.writeInt(bufferOffset, encodedState, buffer.length);

        // Write out the byte count to the encoded state
        Pack.longToBigEndian(byteCount, encodedState, 8);
    }

    @Override
    public void write(byte[] value, int valueOffset, int length) {

        int i = 0;
        // A negative length is treated as zero, so the call changes nothing.
        int clampedLength = Math.max(0, length);
        // complete a partially filled block first
        if (bufferOffset != 0) {
            while (true) {
                if (i >= clampedLength) {
                    break;
                }
                byte[] buf = buffer;
                int pos = bufferOffset;
                bufferOffset += 1;
                buf[pos] = value[i + valueOffset];
                i++;
                if (bufferOffset == buf.length) {
                    processBlock(buf, 0);
                    bufferOffset = 0;
                    break;
                }
            }
        }
        // process whole blocks straight from the input
        int limit = clampedLength - (buffer.length - 1);
        for (; i < limit; i += 4) {
            processBlock(value, valueOffset + i);
        }
        // keep the remaining bytes for the next call
        while (i < clampedLength) {
            byte[] buf = buffer;
            int pos = bufferOffset;
            bufferOffset += 1;
            buf[pos] = value[i + valueOffset];
            i++;
        }
        // Counts every input byte, including those still held in the buffer.
        byteCount += clampedLength;
    }

    @Override
    public void writeByte(byte b) {

        byte[] buf = buffer;
        int i = bufferOffset;
        bufferOffset += 1;
        buf[i] = b;
        if (bufferOffset == buf.length) {
            processBlock(buf, 0);
            bufferOffset = 0;
        }
        byteCount++;
    }

    @Override
    public void flush() {

        // Discards all pending input and the count, leaving no partial block.
        byteCount = 0;
        bufferOffset = 0;
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }
    }

    public void finish() {

        // Bit length, computed before padding because writeByte increments the count. For example,
        // 5 bytes give 40.
        long byteCount = this.byteCount << 3;
        byte nextByte = Byte.MIN_VALUE;
        // pad with 0x80 followed by zeros up to a block boundary
        while (true) {
            // 0x80 is written first, then zeros until the block is full. An empty buffer receives
            // a whole padding block.
            writeByte(nextByte);
            if (this.bufferOffset == 0) {
                break;
            } else {
                nextByte = 0;
            }
        }
        // The length is passed only after padding has ended on a block boundary.
        processLength(byteCount);
        finalizeBlock();
    }

    @Override
    public int getCount() {
        return DIGEST_SIZE;
    }
}

/*
 * Keeps a 32-byte state buffer whose fields sit at fixed offsets: seed at 0, nonce at 8, counter
 * at 16, mask at 20, limit at 24 and tail at 28. Each setter writes through Pack and each getter
 * reads through ByteCodec2, so reads see the most recent write. The copy constructor duplicates
 * the whole buffer.
 */
package solretia;

public class StateBlock {

    final byte[] buffer;

    public static final int SEED_OFFSET = 0;
    static final int TAIL_OFFSET = 28;
    static final int MASK_OFFSET = 20;
    static final int TAIL_OFFSET_2 = 28;
    public static final int SLOT_2 = 2;
    public static final int SLOT_3 = 3;
    public static final int SLOT_6 = 6;
    static final int LIMIT_OFFSET_2 = 24;
    public static final int SLOT_5 = 5;
    static final int LIMIT_OFFSET = 24;
    static final int ZERO_OFFSET = 0;
    public static final int SLOT_1 = 1;
    public static final int SLOT_4 = 4;
    static final int COUNTER_OFFSET = 16;
    static final int SHORT_OFFSET = 4;

    StateBlock() {
        this.buffer = new byte[32];
    }

    /**
     * Allocates a new array of the same length, so later writes to either block leave the other
     * unchanged.
     */
    StateBlock(StateBlock copy) {
        this.buffer = new byte[copy.buffer.length];
        System.arraycopy(copy.buffer, 0, this.buffer, 0, copy.buffer.length);
    }

    public void setCounter(int counter) {
        Pack.writeInt(counter, this.buffer, COUNTER_OFFSET);
    }

    /**
     * The nonce fills bytes 8 to 15, written big-endian; it has no named offset constant.
     */
    public void setNonce(long nonce) {
        Pack.longToBigEndian(nonce, this.buffer, 8);
    }

    public int getLimit() {
        return ByteCodec2.readInt(this.buffer, LIMIT_OFFSET);
    }

    public void setLimit(int limit) {
        Pack.writeInt(limit, this.buffer, LIMIT_OFFSET);
    }

    public int getCounter() {
        return ByteCodec2.readInt(this.buffer, COUNTER_OFFSET);
    }

    public void setTail(int tail) {
        Pack.writeInt(tail, this.buffer, TAIL_OFFSET);
    }

    public long getNonce() {
        return ByteCodec2.readLong(this.buffer, 8);
    }

    // Sets the counter and zeroes every byte from offset 20 to the end.
    public void resetCounter(int counter) {
        Pack.writeInt(counter, this.buffer, COUNTER_OFFSET);
        // Zeroes mask, limit and tail (bytes 20 to 31) while keeping seed, nonce and the new
        // counter; ZERO_OFFSET serves here as the fill value 0.
        java.util.Arrays.fill(this.buffer, 20, this.buffer.length, (byte) ZERO_OFFSET);
    }

    public int getTail() {
        return ByteCodec2.readInt(this.buffer, TAIL_OFFSET);
    }

    public void setSeed(int seed) {
        Pack.writeInt(seed, this.buffer, SEED_OFFSET);
    }

    public int getSeed() {
        return ByteCodec2.readInt(this.buffer, SEED_OFFSET);
    }

    public int getMask() {
        return ByteCodec2.readInt(this.buffer, MASK_OFFSET);
    }

    /**
     * Writes the same bytes as setLimit.
     */
    public void setLimitValue(int i) {
        Pack.writeInt(i, this.buffer, LIMIT_OFFSET);
    }

    public void setMask(int on) {
        Pack.writeInt(on, this.buffer, MASK_OFFSET);
    }

    /**
     * Writes the same bytes as setTail.
     */
    public void setTailValue(int i) {
        Pack.writeInt(i, this.buffer, TAIL_OFFSET);
    }
}

package solretia;

/**
 * Single-bit reads and writes on a byte; bit 0 is the least significant.
 */
public final class Bytes2 {
    private Bytes2() {}

    public static boolean isBitSet(byte value, int bitIndex) {
        return (value & (1 << bitIndex)) != 0;
    }

    /** value with bit bitIndex set when on, cleared otherwise. */
    public static byte setBit(byte value, int bitIndex, boolean on) {
        return (byte) (on ? (value | (1 << bitIndex)) : (value & ~(1 << bitIndex)));
    }
}

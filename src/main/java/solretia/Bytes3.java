package solretia;

/**
 * Widens signed values read from a buffer to the unsigned values their bits stand for.
 */
public final class Bytes3 {
    private Bytes3() {
    }

    /** (short) 0xFFFF gives 65535. */
    public static int toUnsignedShort(short value) {
        return value & 0xFFFF;
    }

    /** 0xFFFFFFFF gives 4294967295. */
    public static long toUnsignedInt(int value) {
        return value & 0xFFFFFFFFL;
    }
}

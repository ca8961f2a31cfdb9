/*
 * Static integer helpers for powers of two; the class cannot be instantiated.
 */
package solretia;

public final class MathUtil3 {

    /**
     * Always throws IllegalStateException, so even a reflective call cannot create an instance.
     */
    private MathUtil3() {
        char[] chars = new char[13];
        chars[1] = (char)(0xffff83b3 ^ 0xffff83dc);
        chars[3] = (char)(chars[1] ^ 6);
        chars[4] = (char)(chars[3] ^ 7);
        chars[9] = (char)(chars[1] ^ 0xc);
        chars[5] = (char)(chars[9] ^ 0x10);
        chars[11] = (char)(chars[5] ^ 0);
        chars[8] = (char)(chars[1] ^ 1);
        chars[12] = (char)(chars[3] ^ 0x48);
        chars[6] = (char)(chars[5] ^ 7);
        chars[7] = (char)(chars[1] ^ 0xe);
        chars[2] = (char)(chars[6] ^ 0x54);
        chars[0] = (char)(chars[2] ^ 0x6e);
        chars[10] = (char)(chars[3] ^ 0xc);
        String message = (new String(chars)).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Shifts 1 left by the bit length of value - 1. For 5, the value 4 has 29 leading zeros,
     * giving 1 << 3 = 8, and 8 also gives 8. This holds for inputs from 1 through 2^30.
     */
    public static int nextPowerOfTwo(final int value) {
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /**
     * Clearing the lowest set bit leaves zero only when at most one bit is set: 8 & 7 = 0 gives
     * true, 12 & 11 = 8 gives false, and 0 also yields true.
     */
    public static boolean isPowerOfTwo(final int value) {
        return (value & value - 1) == 0;
    }
}

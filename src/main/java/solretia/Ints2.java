package solretia;

import com.google.common.primitives.UnsignedInts;

/**
 * Arithmetic on int values read as unsigned 32-bit numbers, as Guava's UnsignedInts gives it.
 */
public final class Ints2 {
    private Ints2() {}

    public static int parseUnsignedInt(String string, int radix) {
        return UnsignedInts.parseUnsignedInt(string, radix);
    }

    public static int divide(int dividend, int divisor) {
        return UnsignedInts.divide(dividend, divisor);
    }

    public static int remainder(int dividend, int divisor) {
        return UnsignedInts.remainder(dividend, divisor);
    }

    /** The unsigned value of x as a long in [0, 2^32). */
    public static long toLong(int x) {
        return UnsignedInts.toLong(x);
    }

    public static int compare(int a, int b) {
        return UnsignedInts.compare(a, b);
    }

    public static String toString(int x, int radix) {
        return UnsignedInts.toString(x, radix);
    }
}

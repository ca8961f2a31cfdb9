package solretia;

/**
 * Division of longs read as unsigned 64-bit values.
 */
public final class UnsignedLongMath {

    private UnsignedLongMath() {
    }

    public static long divide(long dividend, long divisor) {
        return Long.divideUnsigned(dividend, divisor);
    }

    public static long remainder(long dividend, long divisor) {
        return Long.remainderUnsigned(dividend, divisor);
    }
}

package solretia;

/**
 * Boxing of int values through the shared Integer cache, bit counts and rotations.
 */
public final class IntBits {
    private IntBits() {}

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    public static Integer of(int value) {
        return Integer.valueOf(value);
    }

    public static Integer box(int value) {
        return Integer.valueOf(value);
    }

    public static Integer boxed(int value) {
        return Integer.valueOf(value);
    }

    public static int leadingZeros(int value) {
        return Integer.numberOfLeadingZeros(value);
    }

    public static int numberOfLeadingZeros(int value) {
        return Integer.numberOfLeadingZeros(value);
    }

    public static int numberOfTrailingZeros(int value) {
        return Integer.numberOfTrailingZeros(value);
    }

    /** Rotates left by distance bits. */
    public static int rotate(int value, int distance) {
        return Integer.rotateLeft(value, distance);
    }

    /** Rotates left by distance bits (the ChaCha quarter-round rotations). */
    public static int b(int value, int distance) {
        return Integer.rotateLeft(value, distance);
    }
}

package solretia;

/**
 * Boxing of int values through the shared Integer cache.
 */
public final class IntBits {
    private IntBits() {}

    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }
}

package solretia;

import java.util.Arrays;

/**
 * Null-safe equality and hashing of plain objects.
 */
public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object[] values) {
        return Arrays.hashCode(values);
    }
}

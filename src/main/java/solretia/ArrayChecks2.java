package solretia;

/**
 * Null-safe array helpers: a null array gives null.
 */
public final class ArrayChecks2 {
    private ArrayChecks2() {
    }

    /**
     * A shallow copy of the array.
     */
    public static <T> T[] copyOf(T[] array) {
        return array == null ? null : array.clone();
    }

    /**
     * True when the array is null or has no elements.
     */
    public static boolean h(Object[] array) {
        return array == null || array.length == 0;
    }

    public static Character[] box(char[] array) {
        if (array == null) {
            return null;
        }
        Character[] result = new Character[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static Boolean[] box(boolean[] array) {
        if (array == null) {
            return null;
        }
        Boolean[] result = new Boolean[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i] ? Boolean.TRUE : Boolean.FALSE;
        }
        return result;
    }
}

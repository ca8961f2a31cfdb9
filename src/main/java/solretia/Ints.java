package solretia;

/**
 * Helpers over int arrays and values.
 */
final class Ints {
    private Ints() {}

    /** Index of the first target in array[start, end), or -1. */
    static int indexOf(int[] array, int target, int start, int end) {
        for (int i = start; i < end; i++) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the last target in array[start, end), or -1. */
    static int lastIndexOf(int[] array, int target, int start, int end) {
        for (int i = end - 1; i >= start; i--) {
            if (array[i] == target) {
                return i;
            }
        }
        return -1;
    }

    /** The hash code of the boxed value. */
    static int hashCode(int value) {
        return value;
    }
}

package solretia;

import com.google.common.base.Preconditions;

/**
 * Argument, state, null and index checks, as Guava's Preconditions gives them.
 */
public final class Preconditions4 {
    private Preconditions4() {}

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(boolean expression, String template, Object... args) {
        Preconditions.checkState(expression, template, args);
    }

    /** index must lie in [0, size). */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** index must lie in [0, size). */
    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** [start, end) must be a valid range within [0, size]. */
    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}

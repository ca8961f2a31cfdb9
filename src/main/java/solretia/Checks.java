package solretia;

import com.google.common.base.Preconditions;

/**
 * Argument, state and null checks, as Guava's Preconditions gives them.
 */
public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T notNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    public static void require(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}

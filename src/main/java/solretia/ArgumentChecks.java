package solretia;

/**
 * Null checks that throw NullPointerException, with an optional message formatted from a
 * String.format template and its arguments.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static <T> T notNull(T object, String message, Object... values) {
        if (object == null) {
            throw new NullPointerException(String.format(message, values));
        }
        return object;
    }

    /** Same as notNull: object must not be null. */
    public static <T> T checkArgument(T object, String message, Object... values) {
        return notNull(object, message, values);
    }
}

package solretia;

/**
 * Wraps a checked failure in an unchecked one, keeping its message and cause.
 */
public final class ErrorFactory2 {

    private ErrorFactory2() {
    }

    public static IllegalStateException create(String message, Throwable cause) {
        return new IllegalStateException(message, cause);
    }
}

package solretia;

/**
 * {@link IllegalStateException} that contains an
 * additional {@link #getCause() cause}.
 */
public class CauseIllegalStateException extends IllegalStateException {

    /**
     * Kept here and returned by the getCause override rather than passed to the superclass. May be
     * null.
     */
    private Throwable cause;

    CauseIllegalStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}

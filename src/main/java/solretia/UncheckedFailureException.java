/*
 * RuntimeException with the four usual constructors, so code can throw a failure with a message, a
 * cause, both or neither without a throws clause.
 */
package solretia;

public class UncheckedFailureException extends RuntimeException {
    private static final long serialVersionUID = 4029025366392702726L;

    public UncheckedFailureException() {
        super();
    }

    public UncheckedFailureException(String message) {
        super(message);
    }

    public UncheckedFailureException(Throwable cause) {
        super(cause);
    }

    public UncheckedFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}

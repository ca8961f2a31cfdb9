/*
 * Unchecked exception that carries a message, a cause, or both, so callers can raise failures
 * without declaring them.
 */
package solretia;

public class AppException7 extends RuntimeException {

    private static final long serialVersionUID = 20091223L;
    public AppException7(String message) {
        super(message);
    }

    public AppException7(Throwable cause) {
        super(cause);
    }

    public AppException7(String msg, Throwable cause) {
        super(msg, cause);
    }
}

package solretia;

/**
 * Unchecked base of the project's small exceptions; it carries an optional message.
 */
public class BaseException extends RuntimeException {

    public BaseException() {
        super();
    }

    public BaseException(String message) {
        super(message);
    }
}

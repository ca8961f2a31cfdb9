/*
 * Unchecked exception that carries a message and, optionally, the underlying cause.
 */
package solretia;

public class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}

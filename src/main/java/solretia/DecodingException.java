package solretia;

/**
 * Thrown when encoded input cannot be decoded.
 */
public class DecodingException extends Exception {
    public DecodingException(String message) {
        super(message);
    }

    public DecodingException(String message, Throwable cause) {
        super(message, cause);
    }
}

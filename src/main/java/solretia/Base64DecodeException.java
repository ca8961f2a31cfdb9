package solretia;

/**
 * Unchecked failure of a text-to-bytes decoding, carrying the exception that stopped it.
 */
public class Base64DecodeException extends IllegalStateException {
    private final Throwable cause;

    public Base64DecodeException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}

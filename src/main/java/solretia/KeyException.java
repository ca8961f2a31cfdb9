package solretia;

/**
 * A failure of the key store, key generation or event store, with an optional numeric error code
 * (0 when none is given).
 */
public class KeyException extends Exception {
    private final int errorCode;

    public KeyException(String message) {
        this(0, message);
    }

    public KeyException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}

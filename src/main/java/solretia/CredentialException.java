package solretia;

/**
 * Failure of a credential step (pairing, key or payload handling), carrying a numeric error code.
 */
public class CredentialException extends Exception {
    private final long errorCode;

    public CredentialException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public long getCode() {
        return errorCode;
    }
}

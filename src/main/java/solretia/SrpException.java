package solretia;

/**
 * A step of the secure remote password (SRP) exchange with the bank failed; the cause is the
 * underlying crypto or encoding error.
 */
public class SrpException extends Exception {
    public SrpException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

/*
 * Unchecked exception for this package's failures; the four constructors pass the message and
 * cause straight to RuntimeException.
 */
package solretia;

@SuppressWarnings("serial")
public class CryptoException extends RuntimeException {
    /**
     * A fixed version keeps serialized instances readable while the value stays unchanged.
     */
    private static final long serialVersionUID = 1408176654686913340L;

    public CryptoException() {
        super();
    }

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}

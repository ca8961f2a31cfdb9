/*
 * A WrappedIOException subtype that passes its message and cause unchanged to the parent
 * constructor.
 */
package solretia;

public class CryptoWrapperException extends WrappedIOException {
    private static final long serialVersionUID10 = 1L;

    public CryptoWrapperException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}

/*
 * Turns a BadPaddingException raised while unwrapping a key into an InvalidKeyException, and keeps
 * the WrappingCipher that raised it.
 */
package solretia;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;

public class BadPaddingKeyException extends InvalidKeyException {

    final WrappingCipher source;
    final BadPaddingException cause;

    BadPaddingKeyException(WrappingCipher source, String msg, BadPaddingException cause) {
        super(msg);

        this.source = source;
        this.cause = cause;
    }

    /**
     * Overridden because the cause is kept in a field and never passed to super.
     */
    @Override
    public synchronized Throwable getCause() {
        return cause;
    }
}

/*
 * Checked key-spec exception recording which KeySpecType failed and the underlying exception.
 * getCause returns that stored field, since super(message) sets no cause.
 */
package solretia;

import java.security.spec.InvalidKeySpecException;

public class KeyParseException extends InvalidKeySpecException {

    final KeySpecType keySpec;
    final Exception cause;

    KeyParseException(KeySpecType keySpec, String message, Exception cause) {
        super(message);
        this.keySpec = keySpec;
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

}

/*
 * An InvalidKeyException that keeps its own cause field and reports it through getCause, instead
 * of using the superclass cause.
 */
package solretia;

import java.security.InvalidKeyException;

public class CauseInvalidKeyException extends InvalidKeyException {
    private final Throwable cause;
    

    CauseInvalidKeyException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
    

    @Override
    public Throwable getCause() {
        return this.cause;    }

}

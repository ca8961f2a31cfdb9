/*
 * CRLException that keeps its cause in a package-visible, non-final field and returns it from
 * getCause, so the cause is whatever that field holds when asked.
 */
package solretia;

import java.security.cert.CRLException;

public class CrlCauseException extends CRLException {

    Throwable cause;

    CrlCauseException(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}

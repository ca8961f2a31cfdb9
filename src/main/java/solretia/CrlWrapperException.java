/*
 * A CRLException that keeps an underlying cause in its own field and returns it from getCause.
 */
package solretia;

import java.security.cert.CRLException;

public class CrlWrapperException extends CRLException
{
    Throwable cause;
    
    CrlWrapperException(final String string, final Throwable cause) {
        super(string);
        this.cause = cause;
    }
    
    @Override
    public Throwable getCause() {
        return this.cause;
    }
}

/*
 * CRLException that stores its cause in its own field and returns that field from getCause,
 * because the constructor passes only the message to the superclass.
 */
package solretia;

import java.security.cert.CRLException;

public class CrlCauseException2
    extends CRLException
{
    Throwable cause;

    CrlCauseException2(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    @Override
    public Throwable getCause()
    {
        return cause;
    }
}

/*
 * An IOException that keeps its cause in its own field and returns that field from getCause,
 * instead of the superclass's cause.
 */
package solretia;

import java.io.IOException;

public class WrappedIOException2 extends IOException implements CauseCarrier
{
    private Throwable cause;

    public WrappedIOException2(String msg, Throwable cause)
    {
        super(msg);
        this.cause = cause;
    }

    @Override
    public Throwable getCause()
    {
        return this.cause;
    }
}

/*
 * TimeoutException that records an empty stack trace instead of capturing one, making construction
 * cheaper.
 */
package solretia;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException extends TimeoutException {
    StacklessTimeoutException(String message) {
        super(message);
    }


    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

/*
 * Throwable whose fillInStackTrace returns itself, so no stack trace is captured when it is
 * constructed.
 */
package solretia;

public class SilentException extends Throwable {
    SilentException(String message) {
        super(message);
    }

    @Override // java.lang.Throwable
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

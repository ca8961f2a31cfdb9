/*
 * Throwable with only a message; fillInStackTrace returns this, recording no stack.
 */
package solretia;

public final class StacklessException extends Throwable {
    StacklessException(String s) {
        super(s);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}

package solretia;

/**
 * Cancellation signal of a task (the tasks library's CancellationToken, beside Task2 and
 * TaskCompletionSource): tells whether cancellation was asked for, and runs a callback when it is.
 */
public abstract class CancellationToken {

    public abstract boolean isCancellationRequested();

    public abstract CancellationToken register(Runnable runnable);
}

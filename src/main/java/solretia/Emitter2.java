package solretia;

/**
 * Callbacks a source uses to end with completion or failure, register a cancel action or
 * disposable, and check for cancellation.
 */
public interface Emitter2 {

    void complete();

    void setCancellable(ThrowingRunnable c);

    void setDisposable(Disposable3 d);

    void fail(Throwable ex);

    boolean tryFail(Throwable ex);

    boolean isCancelled();
}

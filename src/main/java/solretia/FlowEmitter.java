package solretia;

/**
 * The emitter a create source hands to its subscribe callback: the subscriber's signals, plus the
 * resource the emission holds ({@link #onSubscribe} takes a Disposable3, {@link #setDisposable} a
 * cleanup action), whether the subscriber is gone, an error offer that tells whether it was taken,
 * and a serialized view for calling from several threads.
 */
public interface FlowEmitter<T> extends ReactiveSubscriber<T> {
    boolean tryOnError(Throwable t);

    void setDisposable(ThrowingRunnable c);

    boolean isDisposed();

    FlowEmitter<T> serialize();
}

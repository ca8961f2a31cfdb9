package solretia;

/**
 * The emitter a backpressured create source is handed ({@link AbstractSubscriber3} and its
 * serialized view): the subscriber's signals, the resource the emission holds, the outstanding
 * request, whether the subscriber is gone.
 */
public interface Emitter4<T> {
    void onNext(T t);

    void onError(Throwable e);

    void complete();

    /** Delivers the error unless the emitter has ended or is cancelled; false when it was not delivered. */
    boolean tryOnError(Throwable e);

    boolean isCancelled();

    /** The resource disposed when the subscriber cancels or the emission ends; replaces (and disposes) the previous one. */
    void setDisposable(Disposable3 disposable);

    void setCancellable(ThrowingRunnable cancellable);

    long requested();

    /** A view of this emitter that may be called from several threads. */
    Emitter4<T> serialize();
}

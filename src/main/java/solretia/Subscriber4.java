package solretia;

/**
 * The emitter a backpressured create source hands to its {@link EmitterAction}: the subscriber's
 * signals, the resource the emission holds ({@link #onSubscribe} takes a Disposable2,
 * {@link #setCancellable} a cleanup task), the outstanding request, whether the subscriber is gone,
 * and a serialized view for calling from several threads.
 */
public interface Subscriber4<T> {
    void onNext(T t);

    void onError(Throwable t);

    void onComplete();

    void onSubscribe(Disposable2 d);

    void setCancellable(ThrowingTask onCancel);

    long requested();

    boolean isCancelled();

    Subscriber4<T> serialize();
}

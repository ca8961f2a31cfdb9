package solretia;

/**
 * Adds cancellation hooks, serialization and a disposed check to a result observer.
 */
public interface Emitter3<T> extends ResultObserver5<T> {

    void setCancellable(Disposable2 c);

    void setDisposable(ThrowingTask d);

    Emitter3<T> serialized();

    boolean isDisposed();
}

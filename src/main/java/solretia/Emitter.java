/*
 * Declares callbacks for a value, an error or completion, plus cancellation and disposal hooks.
 */
package solretia;

public interface Emitter<T> {
    void onSuccess(T value);
    void onError(Throwable throwable);
    void onComplete();
    void setCancellable(ThrowingTask cancellable);
    void setDisposable(Disposable2 disposable);
    boolean isDisposed();
}

/*
 * Defines signals for completion or error, cleanup registration and disposal checks.
 */
package solretia;

public interface CompletableEmitter {
  void onComplete();

  void setDisposable(Disposable2 disposable);

  void setCancellable(ThrowingTask cancel);

  void onError(Throwable error);

  boolean isDisposed();
}

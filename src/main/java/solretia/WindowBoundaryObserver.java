/*
 * Forwards a boundary subscriber's signals to its parent: each item triggers onBoundary, and the
 * first terminal signal sets done, so later items and completions are ignored while later errors
 * go to RxErrors.onError.
 */
package solretia;

public final class WindowBoundaryObserver<T, B> extends DisposableSubscriber2<B> {
  final BufferBoundaryObserver<T, B> parent;

  boolean done;

  WindowBoundaryObserver(BufferBoundaryObserver<T, B> parent) {
    this.parent = parent;
  }

  @Override
  public void onNext(B t) {
    if (done) {
      return;
    }
    parent.onBoundary();
  }

  @Override
  public void onError(Throwable t) {
    if (done) {
      RxErrors.onError(t);
      return;
    }
    done = true;
    parent.onError(t);
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    parent.onComplete();
  }
}

/*
 * Adapts four callbacks into an observer that is also its own disposable, holding the upstream
 * Disposable2 in the inherited AtomicReference. onSubscribe stores the upstream through setOnce
 * and then hands this object to the subscribe callback. onNext forwards values until disposed.
 * onError and onComplete dispose before calling their callback, so a later terminal signal finds
 * the observer disposed. A failure thrown by any callback is reported through RxErrors and then
 * routed to onError or to the global ErrorHandler2.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2<T>
        extends AtomicReference<Disposable2>
        implements Observer<T>, Disposable2 {

  private static final long serialVersionUID = -7251123623727029452L;

  final Consumer3<? super T> onNext;

  final Consumer3<? super Throwable> onError;

  final Action onComplete;

  final Consumer3<? super Disposable2> onSubscribe;

  public CallbackObserver2(Consumer3<? super T> onNext,
                           Consumer3<? super Throwable> onError,
                           Action onComplete,
                           Consumer3<? super Disposable2> onSubscribe) {
    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
    this.onSubscribe = onSubscribe;
  }

  @Override
  public void onSubscribe(Disposable2 s) {
    if (DisposableHelper2.setOnce(this, s)) {
      try {
        onSubscribe.accept(this);
      }
      catch (Throwable ex) {
        RxErrors.report(ex);
        onError(ex);
      }
    }
  }

  @Override
  public void onNext(T t) {
    if (!isDisposed()) {
      try {
        onNext.accept(t);
      }
      catch (Throwable ex) {
        RxErrors.report(ex);
        onError(ex);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    if (!isDisposed()) {
      dispose();
      try {
        onError.accept(e);
      }
      catch (Throwable ex) {
        RxErrors.report(ex);
        // Both the original error and the callback's failure are kept together in one
        // CompositeException2.
        ErrorHandler2.onError(new CompositeException2(e, ex));
      }
    } else {
      // An error arriving after disposal cannot reach the callback, so it goes to the global
      // handler instead.
      ErrorHandler2.onError(e);
    }
  }

  @Override
  public void onComplete() {
    if (!isDisposed()) {
      dispose();
      try {
        onComplete.run();
      }
      catch (Throwable ex) {
        RxErrors.report(ex);
        ErrorHandler2.onError(ex);
      }
    }
  }

  @Override
  public void dispose() {
    DisposableHelper2.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper2.DISPOSED;
  }
}

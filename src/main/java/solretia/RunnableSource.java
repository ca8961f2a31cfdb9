package solretia;

/**
 * Runs a {@link ThrowingRunnable2} for each subscriber and signals completion or the error it
 * throws.
 *
 * @param <T> the value type; no values are emitted
 */
public final class RunnableSource<T> extends Observable3<T> implements ThrowingSupplier<T> {

  final ThrowingRunnable2 action;

  /**
   * Creates a {@code RunnableSource} for the given action.
   *
   * @param action the ThrowingRunnable2 instance to execute
   */
  public RunnableSource(ThrowingRunnable2 action) {
    this.action = action;
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> observer) {
    Disposable3 d = Disposable3.empty();
    observer.onSubscribe(d);

    if (!d.isDisposed()) {
      try {
        action.run();
      } catch (Throwable ex) {
        ErrorHandler3.throwIfFatal(ex);
        if (!d.isDisposed()) {
          observer.onError(ex);
        } else {
          RxErrors.onError(ex);
        }
        return;
      }

      if (!d.isDisposed()) {
        observer.onComplete();
      }
    }
  }

  @Override
  public T get() throws Throwable {
    action.run();
    return null;
  }
}

package solretia;

/**
 * Invokes a supplier on subscription and signals completion, or the error the supplier throws.
 */
public final class SupplierCompletable extends Observable5 {

  /** The supplier of values. */
  final ThrowingSupplier<?> supplier;

  /**
   * Create a source that invokes the given supplier when subscribed to.
   * @param supplier the supplier to invoke
   */
  public SupplierCompletable(ThrowingSupplier<?> supplier) {
    this.supplier = supplier;
  }

  @Override
  public void subscribeActual(CompletionObserver2 s) {
    Disposable3 d = Disposable3.empty();
    // The disposable is handed over before the supplier runs, so the observer can dispose during
    // the call.
    s.onSubscribe(d);

    try {
      supplier.get();
    } catch (Throwable ex) {
      // Fatal errors are rethrown. Others reach the observer only while it is still subscribed,
      // otherwise the global handler.
      ErrorHandler3.throwIfFatal(ex);
      if (!d.isDisposed()) {
        s.onError(ex);
      } else {
        RxErrors.onError(ex);
      }
      return;
    }

    if (!d.isDisposed()) {
      s.onComplete();
    }
  }
}

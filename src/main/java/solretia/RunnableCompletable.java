/*
 * Runs a Runnable once per subscriber and signals completion or its failure. Disposal is checked
 * before the run and again afterwards, and a failure after disposal goes to RxErrors.onError
 * instead.
 */
package solretia;

public final class RunnableCompletable extends Observable5 {
  final Runnable runnable;

  public RunnableCompletable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void subscribeActual(CompletionObserver2 s) {
    Disposable3 d = Disposable3.create();
    s.onSubscribe(d);
    if (!d.isDisposed()) {
      try {
        runnable.run();
      }
      catch (Throwable e) {
        RxErrors.report(e);
        if (!d.isDisposed()) {
          s.onError(e);
        }
        else {
          RxErrors.onError(e);
        }
        return;
      }
      if (!d.isDisposed()) {
        s.onComplete();
      }
    }
  }
}

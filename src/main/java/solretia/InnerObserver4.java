/*
 * The inner subscriber of a switch-map. It forwards values straight downstream and keeps its own
 * subscription in the AtomicReference it extends. It reports termination to the parent by clearing
 * active and calling drain.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver4<R> extends AtomicReference<Disposable3>
    implements ReactiveSubscriber<R> {

  private static final long serialVersionUID = 2620149119579502636L;

  final ReactiveSubscriber<? super R> downstream;

  final SwitchMapSubscriber2<?, R> parent;

  InnerObserver4(ReactiveSubscriber<? super R> actual, SwitchMapSubscriber2<?, R> parent) {
    this.downstream = actual;
    this.parent = parent;
  }

  @Override
  public void onSubscribe(Disposable3 d) {
    DisposableHelper.set(this, d);
  }

  @Override
  public void onNext(R t) {
    downstream.onNext(t);
  }

  @Override
  public void onError(Throwable t) {
    SwitchMapSubscriber2<?, R> p = parent;
    // Only an error that the parent's collector accepts has any effect. Unless errors are delayed,
    // the outer upstream is disposed at once, before active is cleared and drain runs.
    if (p.errors.tryAdd(t)) {
      if (!p.delayErrors) {
        p.upstream.dispose();
      }
      p.active = false;
      p.drain();
    }
  }

  @Override
  public void onComplete() {
    SwitchMapSubscriber2<?, R> p = parent;
    p.active = false;
    p.drain();
  }

  /**
   * Disposes whatever subscription is currently held in this reference.
   */
  void dispose() {
    DisposableHelper.dispose(this);
  }
}

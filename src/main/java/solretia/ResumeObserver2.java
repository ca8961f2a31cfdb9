/*
 * Runs a second CompletableSource after the first completes; errors from the first go straight
 * downstream. The inherited AtomicReference holds the upstream Disposable3 that dispose and
 * isDisposed act on.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeObserver2 extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3 {

  private static final long serialVersionUID = -4101678820158072998L;

  final CompletionObserver2 downstream;

  final CompletableSource next;

  ResumeObserver2(CompletionObserver2 actual, CompletableSource next) {
    this.downstream = actual;
    this.next = next;
  }

  @Override
  public void onSubscribe(Disposable3 d) {
    // setOnce accepts only the first disposable, so downstream receives onSubscribe at most once.
    if (DisposableHelper.setOnce(this, d)) {
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    // This observer and downstream are handed to InnerCompletion for the second source.
    next.subscribe(new MappingObserver.InnerCompletion(this, downstream));
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
	return DisposableHelper.isDisposed(get());
  }
}

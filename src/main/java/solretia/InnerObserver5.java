/*
 * Relays an inner completion source's error or completion to parent, passing itself so that parent
 * can tell which inner source finished. Its own atomic value holds the upstream Disposable3, which
 * onSubscribe stores and which dispose and isDisposed act on through DisposableHelper.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver5 extends AtomicReference<Disposable3>
        implements CompletionObserver2, Disposable3 {

  private static final long serialVersionUID = 251330541679988317L;
  final ObservableSource4 parent;

  InnerObserver5(final ObservableSource4 parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(final Disposable3 d) {
    DisposableHelper.set((AtomicReference<Disposable3>) this, d);
  }

  @Override
  public void onError(final Throwable e) {
    parent.innerError(this, e);
  }

  @Override
  public void onComplete() {
    parent.innerComplete(this);
  }

  @Override
  public boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose((AtomicReference<Disposable3>) this);
  }
}

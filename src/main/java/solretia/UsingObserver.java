/*
 * Observer that ties a resource, held as this AtomicReference's value, to one upstream. On
 * success, error or dispose, the resource goes to the disposer at most once, because every path
 * swaps the value for this as a used marker. With delayError, the resource is released before
 * downstream hears the outcome, and a release failure becomes the error. Otherwise downstream is
 * signaled first, and release failures go to ese.a.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class UsingObserver<T, U> extends AtomicReference<Object> implements dqo<T>, bZh {
  private static final long VERSION_UID = -5331524057054083935L;

  final dqo<? super T> downstream;

  final ijB<? super U> disposer;

  final boolean delayError;

  bZh upstream;

  UsingObserver(dqo<? super T> actual, U resource, boolean delayError,
      ijB<? super U> disposer) {
    super(resource);
    this.downstream = actual;
    this.delayError = delayError;
    this.disposer = disposer;
  }

  @Override
  public void dispose() {
    upstream.dispose();
    upstream = cJC.a;
    disposeResource();
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onSubscribe(bZh s) {
    if (cJC.a(this.upstream, s)) {
      this.upstream = s;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void f(T t) {
    upstream = cJC.a;
    if (delayError) {
      // getAndSet(this) claims the resource; if it already reads this, dispose ran first and
      // nothing is emitted.
      Object u = getAndSet(this);
      if (u == this) {
        return;
      }

      try {
        disposer.a((U)u);
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);
        downstream.onError(ex);

        return;
      }
    }

    downstream.f(t);

    if (!delayError) {
      disposeResource();
    }
  }

  @Override
  public void onError(Throwable t) {
    upstream = cJC.a;
    if (delayError) {
      Object u = getAndSet(this);
      if (u == this) {
        return;
      }

      try {
        disposer.a((U)u);
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);

        // Both failures reach downstream, wrapped together in NX.
        t = new NX(t, ex);
      }
    }
    downstream.onError(t);

    if (!delayError) {
      disposeResource();
    }
  }

  void disposeResource() {
    Object u = getAndSet(this);
    if (u != this) {
      try {
        disposer.a((U)u);
      } catch (Throwable ex) {
        Exceptions2.throwIfFatal(ex);

        ese.a(ex);
      }
    }
  }
}

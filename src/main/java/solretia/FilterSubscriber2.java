/*
 * Passes downstream only the items the predicate accepts, whether they are pushed to onNext or
 * pulled through poll in fused mode.
 */
package solretia;

import java.util.function.Predicate;

public final class FilterSubscriber2<T> extends FuseableSubscriber<T, T> {
  final Predicate<? super T> filter;

  FilterSubscriber2(ReactiveSubscriber<? super T> actual, Predicate<? super T> filter) {
    super(actual);
    this.filter = filter;
  }

  @Override
  public void onNext(T t) {
    // A nonzero sourceMode means fusion is on, so null only signals that values wait in the queue
    // for poll.
    if (sourceMode != 0) {
      downstream.onNext(null);
      return;
    }

    boolean ok;
    try {
      ok = filter.test(t);
    } catch (Throwable e) {
      // A throwing predicate goes to fail instead of escaping onNext.
      fail(e);
      return;
    }
    if (ok) {
      downstream.onNext(t);
    }
  }

  @Override
  public int requestFusion(int mode) {
    return transitiveBoundaryFusion(mode);
  }

  @Override
  public T poll() throws Throwable {
    for (;;) {
      T v = queue.poll();

      // Skips rejected values; a null means the queue is empty and is returned as is.
      if (v == null || filter.test(v)) {
        return v;
      }
    }
  }
}

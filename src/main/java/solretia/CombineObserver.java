/*
 * Each of two instances stores its source's value at its own index in the shared values array and
 * increments the shared counter; whichever instance brings the counter to 2 emits whether both
 * slots are Objects.equals.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class CombineObserver<T> implements Observer3<T> {
  final CompositeDisposable set;
  final Observer3<? super Boolean> observer;

  final Object[] values;

  final AtomicInteger count;

  final int index;

  CombineObserver(int index, CompositeDisposable set, Object[] values, Observer3<? super Boolean> observer, AtomicInteger count) {
    this.index = index;
    this.set = set;
    this.values = values;
    this.observer = observer;
    this.count = count;
  }

  @Override
  public void onSubscribe(Disposable3 d) {
    set.add(d);
  }

  @Override
  public void onSuccess(T value) {
    values[index] = value;
    if (count.incrementAndGet() == 2) {
      observer.onSuccess(Objects.equals(values[0], values[1]));
    }
  }

  @Override
  public void onError(Throwable e) {
    // Setting -1 lets only an error that arrives before both successes dispose the set and notify
    // the observer; a later success can then no longer bring the counter to 2.
    int c = count.getAndSet(-1);
    if (c == 0 || c == 1) {
      set.dispose();
      observer.onError(e);
    } else {
      RxErrors.onError(e);
    }
  }
}

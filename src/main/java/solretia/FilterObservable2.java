/*
 * Filters a source: each subscription wraps the subscriber in a FilterObserver3 that carries the
 * predicate, and subscribes that wrapper to the source.
 */
package solretia;

import java.util.function.Predicate;

public final class FilterObservable2<T> extends Observable8<T, T> {
  final Predicate<? super T> predicate;

  public FilterObservable2(Subscriber2<T> source, Predicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> s) {
    source.subscribe(new FilterObserver3<T>(s, predicate));
  }
}

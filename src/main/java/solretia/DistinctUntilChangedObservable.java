/*
 * Wraps a Publisher, and for each subscriber it subscribes an adapter to the source that carries
 * the key selector and the key comparer.
 */
package solretia;

import solretia.functions.Function4;

public final class DistinctUntilChangedObservable<T, K>
  extends AbstractObservable<T, T>
{
  final Function4<? super T, K> keySelector;
  final ThrowingBiPredicate<? super K, ? super K> comparer;

  public DistinctUntilChangedObservable(Publisher<T> source, Function4<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> subscriber) {
    // ElementFilter subscribers get a DistinctSubscriber holding the downcast reference. Every
    // other subscriber gets a DistinctUntilChangedSubscriber.
    if (subscriber instanceof ElementFilter) {
      ElementFilter conditionalSubscriber = (ElementFilter)subscriber;
      this.source.subscribe(new DistinctSubscriber<>(conditionalSubscriber, this.keySelector, this.comparer));
    } else {

      this.source.subscribe(new DistinctUntilChangedSubscriber<>(subscriber, this.keySelector, this.comparer));
    }
  }
}

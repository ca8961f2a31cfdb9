/*
 * On each subscription, wraps the downstream subscriber in a DistinctUntilChangedObserver holding
 * this operator's key selector and comparer, and subscribes that wrapper to the source.
 */
package solretia;

import solretia.functions.Function4;

public final class DistinctOperator<T, K> extends Observable8<T, T> {

  final Function4<? super T, K> keySelector;

  final ThrowingBiPredicate<? super K, ? super K> comparer;

  public DistinctOperator(Subscriber2<T> source, Function4<? super T, K> keySelector,
      ThrowingBiPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> t) {
    source.subscribe(new DistinctUntilChangedObserver<T, K>(t, keySelector, comparer));
  }
}

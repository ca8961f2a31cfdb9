package solretia;

import solretia.functions.Function2;

public final class DistinctUntilChangedObservable<T, K>
  extends AbstractObservable<T, T>
{
  final Function2<? super T, K> keySelector;
  final BiPredicate<? super K, ? super K> comparer;

  public DistinctUntilChangedObservable(Publisher<T> source, Function2<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
    super(source);
    this.keySelector = keySelector;
    this.comparer = comparer;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> subscriber) {
    if (subscriber instanceof ConditionalSubscriber) {
      ConditionalSubscriber conditionalSubscriber = (ConditionalSubscriber)subscriber;
      this.source.subscribe(new DistinctUntilChangedConditionalSubscriber<>(conditionalSubscriber, this.keySelector, this.comparer));
    } else {

      this.source.subscribe(new DistinctUntilChangedSubscriber2<>(subscriber, this.keySelector, this.comparer));
    }
  }
}

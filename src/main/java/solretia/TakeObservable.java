package solretia;

/**
 * Subscribes to the source with an observer that carries the limit.
 *
 * @param <T> the value type
 */
public final class TakeObservable<T> extends Observable8<T, T> {

  final long limit;

  public TakeObservable(Subscriber2<T> source, long limit) {
    super(source);
    this.limit = limit;
  }

  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> s) {
    // Each subscriber gets its own LimitObserver, so the limit counts per subscription.
    source.subscribe(new LimitObserver<>(s, limit));
  }

}

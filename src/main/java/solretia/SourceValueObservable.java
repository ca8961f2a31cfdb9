/*
 * Observable that, for each subscriber, subscribes to source through a SubscriberWrapper holding
 * that observer and the fixed value; getSource exposes source.
 */
package solretia;

public final class SourceValueObservable<T> extends BaseObservable<T> implements ValuePublisher<T> {
  final Subscribable<T> source;
  final T value;

  public SourceValueObservable(Subscribable<T> source, T value) {
    this.source = source;
    this.value = value;
  }

  @Override
  public Subscribable<T> getSource() {
    return source;
  }

  @Override
  public void subscribeActual(ValueObserver3<? super T> observer) {
    source.subscribe(new SubscriberWrapper<>(observer, value));
  }
}

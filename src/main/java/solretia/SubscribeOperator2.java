package solretia;

public final class SubscribeOperator2<T> extends Observable8<T, T> {
  /**
   * Each subscription wraps the subscriber and the listener in a new DisposableObserver6 and
   * subscribes that wrapper to the source.
   */
  final EventListener other;
  public SubscribeOperator2(Observable3<T> source, EventListener other) {
    super(source);
    this.other = other;
  }
  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> s) {
    DisposableObserver6<T> emitter = new DisposableObserver6<T>(s, other);
    source.subscribe(emitter);
  }
}

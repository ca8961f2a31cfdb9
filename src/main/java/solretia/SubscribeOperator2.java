package solretia;

public final class SubscribeOperator2<T> extends AbstractObservable2<T, T> {
  final OtherSource other;
  public SubscribeOperator2(Observable3<T> source, OtherSource other) {
    super(source);
    this.other = other;
  }
  @Override
  public void subscribeActual(ReactiveSubscriber<? super T> s) {
    DisposableObserver6<T> emitter = new DisposableObserver6<T>(s, other);
    source.subscribe(emitter);
  }
}

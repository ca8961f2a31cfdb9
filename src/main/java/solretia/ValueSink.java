package solretia;

public interface ValueSink<T> extends aCT<T> {
  @Override
  void a(ReactiveSubscription subscription);
}

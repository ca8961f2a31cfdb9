/*
 * Adapts a Publisher to ObservableBase: each subscription wraps the observer in a new
 * DisposableSubscriber and subscribes that to source.
 */
package solretia;

public final class ObservableWrapper4<T>
  extends ObservableBase
{
  final Publisher<T> source;

  public ObservableWrapper4(Publisher<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(EventObserver2 s) {
    this.source.subscribe(new DisposableSubscriber<>(s));
  }
}

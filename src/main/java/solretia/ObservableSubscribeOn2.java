/*
 * Defers subscription through a scheduler. The subscriber first receives a DisposableObserver7 via
 * onSubscribe, then a SourceSubscribeTask goes to schedule2, and replace stores the returned value
 * in that observer.
 */
package solretia;

public final class ObservableSubscribeOn2<T> extends Observable8<T, T> {
  final Scheduler7 scheduler;

  public ObservableSubscribeOn2(Subscriber2<T> source, Scheduler7 scheduler) {
    super(source);
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(final ReactiveSubscriber<? super T> s) {
    final DisposableObserver7<T> observer = new DisposableObserver7<>(s);
    s.onSubscribe(observer);
    observer.replace(scheduler.schedule2(new SourceSubscribeTask<T>(source, observer)));
  }
}

/*
 * Subscribes to source on a worker taken from scheduler: each subscriber gets its own worker and a
 * SubscribeOnSubscriber carrying emitOnSubscribe.
 */
package solretia;

public final class MulticastSubscriber<T> extends AbstractObservable<T, T> {
  final Scheduler5 scheduler;

  final boolean emitOnSubscribe;

  public MulticastSubscriber(FlowSource<T> source, Scheduler5 scheduler, boolean emitOnSubscribe) {
    super(source);
      this.scheduler = scheduler;
      this.emitOnSubscribe = emitOnSubscribe;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> subscriber) {
      ScheduledExecutorBase w = scheduler.createWorker();

      SubscribeOnSubscriber<T> sos = new SubscribeOnSubscriber<T>(subscriber, w, source, emitOnSubscribe);
      // The subscriber holds sos before the worker runs it.
      subscriber.onSubscribe(sos);

      w.schedule(sos);
  }
}

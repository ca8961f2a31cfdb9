/*
 * For each subscriber, wraps it in SerializedObserver3 and subscribes a ThrottleFirstSubscriber to
 * the source, using the timeout, the unit and a worker from scheduler.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimedOperator<T> extends AbstractObservable<T, T> {
  final long timeout;
  final TimeUnit unit;
  final Scheduler5 scheduler;

  public TimedOperator(Publisher<T> source, long timeout, TimeUnit unit, Scheduler5 scheduler) {
    super(source);
    this.timeout = timeout;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> t) {
    // createWorker runs once per subscription, so each subscriber gets its own worker.
    source.subscribe(new ThrottleFirstSubscriber<>(new SerializedObserver3<>(t), this.timeout, this.unit, this.scheduler.createWorker()));
  }
}

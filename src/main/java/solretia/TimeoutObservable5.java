/*
 * Subscribes downstream consumers to a source with a timeout. Each subscription wraps the consumer
 * in a WrappingSubscriber, then in a TimedSubscriber that holds the timeout, its unit and a
 * worker, and attaches that to the source.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable5<T> extends Observable8<T, T> {

    final Scheduler7 scheduler;
    final long timeout;
    final TimeUnit unit;

    public TimeoutObservable5(final Subscriber2<T> source, final long timeout,
                             final TimeUnit unit, final Scheduler7 scheduler) {
        super(source);
        this.timeout = timeout; this.unit = unit; this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final ReactiveSubscriber<? super T> t) {
        // A new worker is created for each subscription, so no two subscribers share one.
        source.subscribe(new TimedSubscriber<>(new WrappingSubscriber<>(t),
                timeout, unit, this.scheduler.createWorker()));
    }
}

/*
 * Wraps a source so each subscriber gets its own TimeoutSubscriber, built with the timeout, the
 * unit and a new scheduler worker, with output serialized through SerializedObserver2.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator<T> extends Observable4<T, T> {

    final long timeout;

    final TimeUnit unit;

    final Scheduler7 scheduler;

    public TimeoutOperator(Observable2<T> source, long timeout, TimeUnit unit, Scheduler7 scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        source.subscribe(new TimeoutSubscriber<T>(
                new SerializedObserver2<T>(t),
                timeout, unit, scheduler.createWorker()
        ));
    }
}

/*
 * Operator stage wrapping its source. Each subscription gets a TimedLastObserver built with the
 * timeout, its unit, the emitLast flag and a worker from the scheduler.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimeoutLastOperator<T> extends Observable8<T, T> {

    final long timeout;
    final TimeUnit unit;
    final Scheduler7 scheduler;
    final boolean emitLast;

    public TimeoutLastOperator(Observable3<T> source, long timeout, TimeUnit unit, Scheduler7 scheduler, boolean emitLast) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        // createWorker runs once per subscribe call, so each subscriber gets its own worker.
        source.subscribe(new TimedLastObserver<T>(observer, timeout, unit, scheduler.createWorker(), emitLast));
    }
}

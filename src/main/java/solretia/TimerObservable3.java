/*
 * Emits on a fixed schedule through a Scheduler5: each subscription gets its own
 * IntervalDisposable, which the scheduler runs periodically after the initial delay.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public final class TimerObservable3 extends Observable7<Long> {
    final long initialDelay;
    final long period;
    final TimeUnit unit;
    final Scheduler5 scheduler;

    public TimerObservable3(long initialDelay, long period, TimeUnit unit, Scheduler5 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer5<? super Long> observer) {
        IntervalDisposable is = new IntervalDisposable(observer);
        // Calls onSubscribe before scheduling, so the observer holds the disposable before the
        // first tick can run.
        observer.onSubscribe(is);
        Disposable2 d = this.scheduler.schedulePeriodicallyDirect(is, this.initialDelay, this.period, this.unit);
        // Hands the scheduler's periodic handle to is after scheduling, linking the task to the
        // subscription's disposable.
        is.setResource(d);
    }
}

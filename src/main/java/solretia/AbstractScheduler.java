/*
 * Base for schedulers in which subclasses supply only delayed execution; immediate and periodic
 * scheduling are built on scheduleDelayed. schedulePeriodically records the start time in
 * nanoseconds and hands it to PeriodicTask2 together with the scheduler, the period and an outer
 * SequentialDisposable. That outer handle starts out holding an inner one, and the inner one
 * receives the first run's disposable.
 */
package solretia;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable3 {
    public Disposable3 schedule(Runnable run) {
        // A zero nanosecond delay makes an immediate schedule an ordinary delayed one.
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit);

    public Disposable3 schedulePeriodically(Runnable run, final long initialDelay, final long period, final TimeUnit unit) {
        final SequentialDisposable inner = new SequentialDisposable();

        final SequentialDisposable outer = new SequentialDisposable();
        outer.lazySet(inner);

        Runnable periodicalRun = RxErrors.onSchedule(run);
        final long periodInNanoseconds = unit.toNanos(period);

        long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
        // For example, a now of 1,000 ns and an initialDelay of 5 µs give a first start of 6,000
        // ns.
        long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

        PeriodicTask2 task = new PeriodicTask2(
                this, firstStartInNanoseconds, periodicalRun, firstNowNanoseconds, outer, periodInNanoseconds
        );

        Disposable3 d = scheduleDelayed(task, initialDelay, unit);
        // When the scheduler returns EMPTY, that value goes back to the caller instead of the
        // outer wrapper.
        if (d == ErrorNotifier.EMPTY) {
            return d;
        }
        inner.replace(d);

        return outer;
    }

    public long now(TimeUnit unit) {

        return Scheduler7.currentTime(unit);
    }
}

package solretia;

import java.util.concurrent.TimeUnit;

/**
 * Base for workers that run tasks immediately, after a delay or periodically.
 */
public abstract class ScheduledExecutorBase implements Disposable2 {

    /**
     * Schedules an action immediately for execution.
     * <p>
     *
     * @param run the Runnable action to schedule
     * @return the Disposable2 instance that lets one cancel this particular task.
     */
    public Disposable2 schedule(Runnable run) {
        // A zero delay in nanoseconds means the action runs as soon as the worker allows.
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Periodically execute the given Runnable with the given initial delay and intervals.
     * @param run the Runnable to execute
     * @param initialDelay the initial delay to wait for the start
     * @param period the intervals to wait before each execution
     * @param unit the time unit of the delays
     * @return the Disposable to cancel the periodic execution
     */
    public Disposable2 schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {

        // first will hold the disposable of the scheduled task. rest is built around first and is
        // what the caller gets back.
        final Consumer2 first = new Consumer2();
        final Consumer2 rest = new Consumer2(first);

        final Runnable decoratedRun = ErrorHandler2.onSchedule(run);

        // Everything is converted to nanoseconds so PeriodicTask works in a single unit. Example:
        // an initial delay of 2 seconds gives a first start of now plus 2_000_000_000.
        final long periodInNanoseconds = unit.toNanos(period);

        final long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
        final long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

        PeriodicTask periodicTask = new PeriodicTask(this, firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, rest, periodInNanoseconds);

        Disposable2 d = scheduleDelayed(periodicTask, initialDelay, unit);
        // When scheduling is refused, the empty disposable is returned as is and first is never
        // filled.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        first.replace(d);

        return rest;
    }

    /**
     * Based on the wall clock in milliseconds. In nanoseconds each step is 1_000_000, and clock
     * changes shift the value.
     */
    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Schedules the given runnable to run after the specified delay.
     * @param run the Runnable to run
     * @param delay the delay before running
     * @param unit the relative time unit of the delay
     * @return the disposable that allows cancelling the action
     */
    public abstract Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit);
}

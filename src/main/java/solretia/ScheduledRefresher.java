/*
 * Runs a task on a scheduled executor again and again, taking a fresh delay from a ScheduleSource
 * before each run. call runs the task and then refresh, which schedules this object once more. The
 * resulting future is kept in one CachedFuture that shares the lock and is returned by refresh as
 * the handle. Failures in reading the schedule or in scheduling go to the error handler and yield
 * a handle on a cancelled future.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.CheckForNull;

public final class ScheduledRefresher implements Callable<Void> {
    final ScheduleSource source;

    private final ReentrantLock lock;

    private final Runnable task;

    private final ScheduledExecutorService scheduler;

    private final ScheduleContext errorHandler;

    @CheckForNull
    private CachedFuture cached;

    ScheduledRefresher(ScheduleSource frequency, ScheduleContext errorHandler, ScheduledExecutorService exec, Runnable run) {
        source = frequency;
        lock = new ReentrantLock();
        task = run;
        scheduler = exec;
        this.errorHandler = errorHandler;
    }

    @Override
    @CheckForNull
    public Void call() throws Exception {
        // The task runs before rescheduling, so an exception from it propagates out of call and no
        // next run is scheduled.
        task.run();
        refresh();
        return null;
    }

    public BooleanSwitch refresh() {
        ScheduleSpec spec;
        try {
            // The spec is read before the lock is taken, so a slow or failing source never holds
            // the lock.
            spec = source.get();
        } catch (Throwable t) {
            errorHandler.report(t);
            return new ScheduledDisposable(FutureUtils.cancelledFuture());
        }
        BooleanSwitch cancellable;
        Throwable error = null;
        lock.lock();
        try {
            cancellable = scheduleWith(spec);
        } catch (Throwable t) {
            error = t;
            cancellable = new ScheduledDisposable(FutureUtils.cancelledFuture());
        } finally {
            lock.unlock();
        }
        // The error is reported after unlock, so the handler runs without the lock held.
        if (error != null) {
            errorHandler.report(error);
        }
        return cancellable;
    }

    /**
     * Called with the lock held. The first call wraps the new future with the same lock. Later
     * calls replace the wrapped future in place, so the handle returned first keeps tracking the
     * latest run.
     */
    private BooleanSwitch scheduleWith(ScheduleSpec spec) {
        CachedFuture currentFuture = cached;
        if (currentFuture == null) {
            CachedFuture cachedFuture = new CachedFuture(lock, schedule(spec));
            cached = cachedFuture;
            return cachedFuture;
        }
        // Once the tracked future is cancelled, no further run is scheduled and the chain of runs
        // stops.
        if (!currentFuture.future.isCancelled()) {
            cached.future = schedule(spec);
        }
        return cached;
    }

    private ScheduledFuture<Void> schedule(ScheduleSpec schedulerSpec) {
        // Schedules this object itself, so the executor calls call() after the delay.
        return scheduler.schedule(this, schedulerSpec.delay, schedulerSpec.unit);
    }
}

/*
 * Schedules tasks on a single executor built from a thread factory by ExecutorRegistry. schedule
 * and scheduleDelayed check the disposed flag first and then use scheduleActual; the direct
 * methods submit without that check. When the executor rejects a task, the error goes to
 * RxErrors.onError and the caller gets either ErrorNotifier.EMPTY or a task that was never
 * submitted. dispose stops the executor with shutdownNow and shutdown with shutdown; whichever
 * runs first sets the flag, so the other then does nothing.
 */
package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Worker that runs tasks on a scheduled executor created from the given thread factory.
 */
public class ThreadPoolScheduler extends AbstractScheduler implements Disposable3 {
    /**
     * Volatile so scheduling threads see a dispose made on another thread.
     */
    volatile boolean disposed;
    private final ScheduledExecutorService executor;

    public ThreadPoolScheduler(ThreadFactory threadFactory) {
        executor = ExecutorRegistry.create(threadFactory);
    }

    @Override
    public Disposable3 schedule(final Runnable run) {
        // A zero delay makes scheduleActual use submit, so the null unit is never read.
        return scheduleDelayed(run, 0, null);
    }

    @Override
    public Disposable3 scheduleDelayed(final Runnable action, long delayTime, TimeUnit unit) {
        // After disposal, work is refused quietly with the shared empty disposable instead of
        // reaching a stopped executor.
        if (disposed) {
            return ErrorNotifier.EMPTY;
        }
        return scheduleActual(action, delayTime, unit, null);
    }

    public Disposable3 scheduleDirect(final Runnable run, long delayTime, TimeUnit unit) {
        // Each run is passed through RxErrors.onSchedule before wrapping, so any hook applies to
        // direct tasks too.
        Runnable decoratedRun = RxErrors.onSchedule(run);

        ScheduledRunnable2 task = new ScheduledRunnable2(decoratedRun, true);

        try {
            Future<?> f;
            if (delayTime <= 0) {
                f = executor.submit(task);
            } else {
                f = executor.schedule(task, delayTime, unit);
            }
            task.setFuture(f);
            return task;
        } catch (RejectedExecutionException ex) {
            RxErrors.onError(ex);
            return ErrorNotifier.EMPTY;
        }
    }

    public Disposable3 schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = RxErrors.onSchedule(run);

        // A period of zero or less runs the task once, with ScheduledRunnable also given the
        // executor; positive periods use fixed-rate scheduling.
        if (period <= 0L) {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(decoratedRun, executor);

            Future<?> future;

            try {
                if (initialDelay <= 0) {
                    future = executor.submit(scheduledRunnable);
                } else {
                    future = executor.schedule(scheduledRunnable, initialDelay, unit);
                }

                scheduledRunnable.setForegroundFuture(future);
            } catch (RejectedExecutionException ex) {
                RxErrors.onError(ex);
                return ErrorNotifier.EMPTY;
            }

            return scheduledRunnable;
        }

        Runnable task = new ScheduledPeriodicTask(decoratedRun, true);

        Future<?> f;

        try {
            // The future is stored in the task after scheduling so that disposing the task can
            // cancel it.
            f = executor.scheduleAtFixedRate(task, initialDelay, period, unit);
            ((ScheduledPeriodicTask)task).setFuture(f);
        } catch (RejectedExecutionException ex) {
            RxErrors.onError(ex);
            return ErrorNotifier.EMPTY;
        }

        return (Disposable3) task;
    }

    public CancellableRunnable scheduleActual(final Runnable run, long delayTime, TimeUnit unit, TaskContainer parent) {

        Runnable decoratedRun = RxErrors.onSchedule(run);
        CancellableRunnable task = new CancellableRunnable(decoratedRun, parent);

        if (parent != null) {
            // If the parent refuses the task, it is returned without being submitted.
            if (!parent.add(task)) {
                return task;
            }
        }

        Future<?> f;

        try {
            if (delayTime <= 0) {
                // Casting to Callable selects the Callable overloads of submit and schedule.
                f = executor.submit((Callable)task);
            } else {
                f = executor.schedule((Callable)task, delayTime, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection the task is removed from the parent so the parent does not keep a task
            // that will never run.
            if (parent != null) {
                parent.remove(task);
            }
            RxErrors.onError(ex);
        }

        return task;
    }

    @Override
    public void dispose() {
        // shutdownNow also interrupts running tasks and drops queued ones, unlike shutdown below.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    public void shutdown() {
        // Lets already submitted tasks finish while refusing new ones through the disposed flag.
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

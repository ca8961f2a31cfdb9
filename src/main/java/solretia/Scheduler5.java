package solretia;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on workers it creates; a task scheduled directly gets a worker of its own, which is
 * disposed once the task has run or when the task is disposed.
 */
public abstract class Scheduler5 {
    /** How far the clock may jump before a periodic task re-bases its schedule: 15 minutes. */
    static final long i = TimeUnit.MINUTES.toNanos(15L);

    public abstract ScheduledExecutorBase createWorker();

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public void start() {
    }

    public void shutdown() {
    }

    public Disposable2 scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable2 scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        final ScheduledExecutorBase w = createWorker();
        final Runnable decorated = ErrorHandler2.onSchedule(run);
        DirectTask task = new DirectTask(decorated, w);
        w.scheduleDelayed(task, delay, unit);
        return task;
    }

    public Disposable2 schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final ScheduledExecutorBase w = createWorker();
        final Runnable decorated = ErrorHandler2.onSchedule(run);
        PeriodicDirectTask task = new PeriodicDirectTask(decorated, w);
        Disposable2 d = w.schedulePeriodically(task, initialDelay, period, unit);
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }
        return task;
    }

    /** A one-shot task that disposes its worker once it has run. */
    static final class DirectTask implements Disposable2, Runnable {
        final Runnable decorated;
        final ScheduledExecutorBase worker;
        volatile boolean disposed;

        DirectTask(Runnable decorated, ScheduledExecutorBase worker) {
            this.decorated = decorated;
            this.worker = worker;
        }

        @Override
        public void run() {
            try {
                if (!disposed) {
                    decorated.run();
                }
            } finally {
                dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** A repeating task; a failure of the action disposes its worker and stops the repetition. */
    static final class PeriodicDirectTask implements Disposable2, Runnable {
        final Runnable run;
        final ScheduledExecutorBase worker;
        volatile boolean disposed;

        PeriodicDirectTask(Runnable run, ScheduledExecutorBase worker) {
            this.run = run;
            this.worker = worker;
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    run.run();
                } catch (Throwable ex) {
                    dispose();
                    ErrorHandler2.onError(ex);
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

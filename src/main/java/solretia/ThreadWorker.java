package solretia;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A worker with a thread of its own: its tasks run one after another on its single-threaded
 * executor. Disposing it cancels its tasks and hands the executor back to its owner (the new-thread
 * scheduler shuts it down, the cached one keeps it for a later worker).
 */
final class ThreadWorker extends ScheduledExecutorBase {
    /** What happens to the executor once the worker is disposed. */
    interface Release {
        void release(ScheduledExecutorService executor);
    }

    final ScheduledExecutorService executor;
    final ScheduledWorker tasks;
    final Release release;

    ThreadWorker(ScheduledExecutorService executor, Release release) {
        this.executor = executor;
        this.tasks = new ScheduledWorker(executor);
        this.release = release;
    }

    @Override
    public Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        return tasks.scheduleDelayed(run, delay, unit);
    }

    @Override
    public void dispose() {
        if (!tasks.isDisposed()) {
            tasks.dispose();
            release.release(executor);
        }
    }

    @Override
    public boolean isDisposed() {
        return tasks.isDisposed();
    }
}

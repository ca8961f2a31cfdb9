/*
 * Wraps a ThreadFactoryExecutor as a scheduler worker and files each scheduled task into one of
 * two containers, immediate or delayed, both held by a parent group. Disposing the worker disposes
 * that group once. After disposal, scheduling returns ErrorNotifier.DISPOSED without handing the
 * action to the executor.
 */
package solretia;

import java.util.concurrent.TimeUnit;

/**
 * A worker that tracks its immediate and delayed tasks so that they can all be disposed at once.
 */
public final class CompositeWorker extends SchedulerWorker {

    private final ThreadFactoryExecutor worker;

    private final DisposableGroup tasks;

    private final CompositeDisposable delayed;

    private final DisposableGroup immediate;
    volatile boolean disposed;

    /**
     * Both child containers are added to tasks so that a single tasks.dispose() reaches every
     * tracked task.
     */
    CompositeWorker(ThreadFactoryExecutor actual) {
        this.worker = actual;
        this.immediate = new DisposableGroup();
        this.delayed = new CompositeDisposable();
        this.tasks = new DisposableGroup();
        this.tasks.add(immediate);
        this.tasks.add(delayed);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            tasks.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Disposable schedule(Runnable action) {
        if (disposed) {
            return ErrorNotifier.DISPOSED;
        }

        // Immediate work still goes through scheduleActual, with a zero delay, and is tracked in
        // immediate rather than delayed.
        return worker.scheduleActual(action, 0, TimeUnit.MILLISECONDS, immediate);
    }

    @Override
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        if (disposed) {
            return ErrorNotifier.DISPOSED;
        }

        return worker.scheduleActual(action, delayTime, unit, delayed);
    }
}

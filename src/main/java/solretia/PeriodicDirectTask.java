package solretia;

/**
 * A scheduler's periodic task run directly on one worker: each run calls the action unless disposed; a failing
 * action disposes the worker (ending the period) and is rethrown; dispose ends the runs and the worker.
 */
public final class PeriodicDirectTask implements Disposable3, Runnable, ScheduledTask {
    final Runnable run;
    final AbstractScheduler worker;
    volatile boolean disposed;

    PeriodicDirectTask(Runnable run, AbstractScheduler worker) {
        this.run = run;
        this.worker = worker;
    }

    @Override
    public void run() {
        if (!disposed) {
            try {
                run.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                worker.dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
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

    @Override
    public Runnable getRunnable() {
        return run;
    }
}

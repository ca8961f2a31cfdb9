package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task an executor runs at a fixed rate. A failing run disposes it, so the executor stops repeating it, and the
 * failure goes to the global error handler. Disposing cancels its future (interrupting a running task only when
 * interruptOnCancel is set and the dispose comes from another thread), also when the future comes later.
 */
public final class ScheduledPeriodicTask extends AtomicReference<Future<?>> implements Runnable, Disposable3 {
    private static final long serialVersionUID = 1L;

    static final FutureTask<Void> DISPOSED = new FutureTask<>(EmptyRunnables.getEmptyRunnable(), null);

    final Runnable runnable;
    final boolean interruptOnCancel;
    Thread runner;

    ScheduledPeriodicTask(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            runnable.run();
            runner = null;
        } catch (Throwable ex) {
            dispose();
            runner = null;
            RxErrors.onError(ex);
            throw ex;
        }
    }

    @Override
    public void dispose() {
        Future<?> f = get();
        if (f != DISPOSED && compareAndSet(f, DISPOSED) && f != null) {
            f.cancel(interruptOnCancel && runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }

    public void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            if (f == DISPOSED) {
                future.cancel(interruptOnCancel && runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(f, future)) {
                return;
            }
        }
    }
}

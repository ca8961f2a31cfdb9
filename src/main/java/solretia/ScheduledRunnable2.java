package solretia;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A one-shot task submitted straight to an executor. Disposing it cancels its future (interrupting the running
 * task only when interruptOnCancel is set and the dispose comes from another thread); a dispose that comes before
 * the future is known is applied when setFuture hands it in.
 */
public final class ScheduledRunnable2 extends AtomicReference<Future<?>> implements Callable<Void>, Disposable3 {
    private static final long serialVersionUID = 1L;

    static final FutureTask<Void> FINISHED = new FutureTask<>(EmptyRunnables.getEmptyRunnable(), null);
    static final FutureTask<Void> DISPOSED = new FutureTask<>(EmptyRunnables.getEmptyRunnable(), null);

    final Runnable runnable;
    final boolean interruptOnCancel;
    Thread runner;

    ScheduledRunnable2(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public Void call() {
        runner = Thread.currentThread();
        try {
            runnable.run();
        } catch (Throwable ex) {
            RxErrors.onError(ex);
            throw ex;
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }

    @Override
    public void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED && compareAndSet(f, DISPOSED) && f != null) {
            f.cancel(interruptOnCancel && runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    public void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            if (f == FINISHED) {
                return;
            }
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

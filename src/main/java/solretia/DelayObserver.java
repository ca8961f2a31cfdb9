package solretia;

import java.util.concurrent.TimeUnit;

/**
 * Re-emits each signal on the scheduler after the given delay; errors are
 * delayed only when requested.
 */
public final class DelayObserver<T>
implements Observer<T>, Disposable2 {

    /** The actual downstream Observer. */
    final Observer<? super T> downstream;

    /** The delay value. */
    final long delay;
    /** The unit of time. */
    final TimeUnit unit;
    /** The Scheduler to use for delaying. */
    final ScheduledExecutorBase scheduler;
    /** Indicates whether errors are delayed as well. */
    final boolean delayError;

    /** The upstream disposable. */
    Disposable2 upstream;

    DelayObserver(Observer<? super T> actual, long delay, TimeUnit unit,
            ScheduledExecutorBase scheduler, boolean delayError) {
        this.downstream = actual;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.checkSet(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(final T t) {
        scheduler.scheduleDelayed(new OnNextTask(this, t), delay, unit);
    }

    @Override
    public void onError(final Throwable t) {
        scheduler.scheduleDelayed(new ErrorDispatchRunnable(this, t), delayError ? delay : 0L, unit);
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDelayed(new CompletionRunnable2(this), delay, unit);
    }

    @Override
    public void dispose() {
        scheduler.dispose();
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return scheduler.isDisposed();
    }
}

package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the source's outcome on the specified scheduler.
 *
 * @param <T> the value type
 */
public final class ObserveOnSingle<T> extends AtomicReference<Disposable> implements OutcomeObserver<T>, Disposable, Runnable {

    private static final long SERIAL_VERSION = 8571289934935992137L;

    final OutcomeObserver<? super T> downstream;

    final WorkScheduler scheduler;

    T value;

    Throwable error;

    ObserveOnSingle(OutcomeObserver<? super T> actual, WorkScheduler scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        DisposableStates.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableStates.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // downstream gets onSubscribe only when this is the first disposable set.
        if (DisposableStates.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        // The outcome is stored before scheduling so run sees it. The scheduled task replaces the
        // upstream in this reference, so dispose reaches it.
        DisposableStates.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableStates.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        DisposableStates.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // An error wins over a value, and a null value is delivered as onComplete. Each field is
        // cleared before delivery so the reference is dropped.
        Throwable ex = error;
        if (ex != null) {
            error = null;
            downstream.onError(ex);
        } else {
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}

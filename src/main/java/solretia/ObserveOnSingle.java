/*
 * Relays a source's value, error or completion to downstream by storing it and scheduling itself
 * on scheduler, so run delivers the signal from the scheduler. The AtomicReference holds the
 * current disposable. It is first the upstream one, set through setOnce, then the task returned by
 * each schedule2 call, set through replace. dispose and isDisposed both act on that slot.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the source's outcome on the specified scheduler.
 *
 * @param <T> the value type
 */
public final class ObserveOnSingle<T> extends AtomicReference<Disposable3> implements ReactiveObserver<T>, Disposable3, Runnable {

    private static final long serialVersionUID = 8571289934935992137L;

    final ReactiveObserver<? super T> downstream;

    final Scheduler7 scheduler;

    T value;

    Throwable error;

    ObserveOnSingle(ReactiveObserver<? super T> actual, Scheduler7 scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Downstream receives this object as its disposable only when setOnce accepts d.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T value) {
        // The value is stored before scheduling so that run can read it.
        this.value = value;
        DisposableHelper.replace(this, scheduler.schedule2(this));
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        DisposableHelper.replace(this, scheduler.schedule2(this));
    }

    @Override
    public void onComplete() {
        DisposableHelper.replace(this, scheduler.schedule2(this));
    }

    @Override
    public void run() {
        // An error takes precedence over a value, and each is cleared before delivery. A null
        // value is treated as completion, so downstream cannot tell onComplete apart from a null
        // passed to onNext2.
        Throwable ex = error;
        if (ex != null) {
            error = null;
            downstream.onError(ex);
        } else {
            T v = value;
            if (v != null) {
                value = null;
                downstream.onNext2(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}

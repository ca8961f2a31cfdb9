package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observer of {@link SchedulingSource}: signals pass straight through, but disposing it disposes
 * the upstream on the operator's scheduler rather than on the caller's thread. Once disposed,
 * nothing more reaches the downstream; a late error goes to the global handler.
 */
final class SchedulingObserver<T> extends AtomicBoolean implements Observer2<T>, Disposable2 {
    private static final long serialVersionUID = 1015244841293359600L;

    final Observer2<? super T> downstream;

    final Scheduler5 scheduler;

    Disposable2 upstream;

    SchedulingObserver(Observer2<? super T> downstream, Scheduler5 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!get()) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (get()) {
            RxErrors.report(e);
            return;
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            scheduler.scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    upstream.dispose();
                }
            });
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}

package solretia;

import io.reactivex.rxjava3.schedulers.Timed;
import java.util.concurrent.TimeUnit;

/**
 * Subscriber of {@link TimeIntervalOperator}: each item goes down with the time elapsed since the
 * previous item (the first one since subscription), in unit, read from the scheduler's clock.
 */
public final class TimeIntervalSubscriber<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super Timed<T>> downstream;
    final Scheduler7 scheduler;
    final TimeUnit unit;

    Disposable3 upstream;

    long lastTime;

    TimeIntervalSubscriber(ReactiveSubscriber<? super Timed<T>> downstream, TimeUnit unit, Scheduler7 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            lastTime = scheduler.nowIn(unit);
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        long now = scheduler.nowIn(unit);
        long last = lastTime;
        lastTime = now;
        downstream.onNext(new Timed<T>(t, now - last, unit));
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}

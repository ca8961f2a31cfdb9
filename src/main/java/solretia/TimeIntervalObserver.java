package solretia;

import io.reactivex.rxjava3.schedulers.Timed;
import java.util.concurrent.TimeUnit;

public final class TimeIntervalObserver<T> implements Observer5<T>, Disposable2 {
    final Observer5<? super Timed<T>> downstream;

    final Scheduler5 scheduler;

    final TimeUnit unit;

    Disposable2 upstream;

    long lastTime;

    TimeIntervalObserver(Observer5<? super Timed<T>> downstream, TimeUnit unit, Scheduler5 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(upstream, d)) {
            upstream = d;
            // The baseline is taken at subscribe time, so the first item's delta is measured from
            // subscription.
            lastTime = scheduler.now(unit);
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
        long now = scheduler.now(unit);

        long last = lastTime;

        lastTime = now;

        // Subscribed at 100 with items at 150 and 400, the deltas are 50 and 250, in unit.
        long delta = now - last;

        downstream.onNext(new Timed<T>(t, delta, unit));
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

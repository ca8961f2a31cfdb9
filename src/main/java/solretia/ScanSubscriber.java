package solretia;

import java.util.Objects;

/**
 * Observer of {@link ScanOperator}: emits the first value as it is, then each value combined with
 * the previous result. A failing or null-returning accumulator disposes the upstream and ends the
 * stream with the error.
 */
final class ScanSubscriber<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;

    final BiFunction3<T, T, T> accumulator;

    Disposable3 upstream;

    T value;

    boolean done;

    ScanSubscriber(ReactiveSubscriber<? super T> downstream, BiFunction3<T, T, T> accumulator) {
        this.downstream = downstream;
        this.accumulator = accumulator;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        T v = value;
        if (v == null) {
            value = t;
            downstream.onNext(t);
            return;
        }
        T u;
        try {
            u = Objects.requireNonNull(accumulator.apply(v, t));
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        value = u;
        downstream.onNext(u);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}

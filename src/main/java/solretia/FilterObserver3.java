package solretia;

import java.util.function.Predicate;

/** Passes on the values that pass the predicate. */
public final class FilterObserver3<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;
    final Predicate<? super T> predicate;
    Disposable3 upstream;
    boolean done;

    FilterObserver3(ReactiveSubscriber<? super T> downstream, Predicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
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
        boolean pass;
        try {
            pass = predicate.test(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        if (pass) {
            downstream.onNext(t);
        }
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

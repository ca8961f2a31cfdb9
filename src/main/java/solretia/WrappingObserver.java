package solretia;

import java.util.NoSuchElementException;

/**
 * Observer of {@link SourceObservable3}: turns a sequence of exactly one value into the single
 * result. A second value disposes the source and fails the result; completing without a value fails
 * it as well.
 */
final class WrappingObserver<T> implements Observer2<T>, Disposable2 {
    final Observer3<? super T> downstream;

    Disposable2 upstream;

    T value;

    boolean done;

    WrappingObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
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
        if (done) {
            return;
        }
        if (value != null) {
            done = true;
            upstream.dispose();
            downstream.onError(new IllegalArgumentException());
            return;
        }
        value = t;
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxErrors.report(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        T v = value;
        value = null;
        if (v == null) {
            downstream.onError(new NoSuchElementException());
        } else {
            downstream.onSuccess(v);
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
}

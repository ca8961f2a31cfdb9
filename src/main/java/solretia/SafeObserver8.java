package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Observer of {@link DoOnTerminateSource}: the source must give exactly one value. Before the result
 * or the error goes down, the operator's onTerminate runs; if it fails, the downstream gets that
 * failure instead (with the original error, if there was one).
 */
final class SafeObserver8<T> implements Observer2<T>, Disposable2 {
    final DoOnTerminateSource<T> parent;

    final Observer3<? super T> downstream;

    Disposable2 upstream;

    T value;

    boolean done;

    SafeObserver8(DoOnTerminateSource<T> parent, Observer3<? super T> downstream) {
        this.parent = parent;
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
            upstream.dispose();
            onError(new IllegalArgumentException());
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
        try {
            parent.onTerminate.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            e = new CompositeException(e, ex);
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        T v = value;
        value = null;
        if (v == null) {
            onError(new java.util.NoSuchElementException());
            return;
        }
        done = true;
        try {
            parent.onTerminate.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        downstream.onSuccess(v);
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

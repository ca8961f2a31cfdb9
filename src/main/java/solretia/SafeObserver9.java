package solretia;

/**
 * Relays a ReactiveSubscriber source to a ReactiveObserver and keeps the observer's contract: no
 * signal after a terminal one, no null value. A failure thrown by the observer disposes the
 * upstream and is reported as undeliverable.
 */
public final class SafeObserver9<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveObserver<? super T> downstream;
    Disposable3 upstream;
    boolean done;

    SafeObserver9(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            try {
                downstream.onSubscribe(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                done = true;
                d.dispose();
                RxErrors.onError(e);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null."));
            return;
        }
        try {
            downstream.onNext2(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        try {
            downstream.onError(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxErrors.onError(new CompositeException2(t, e));
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            downstream.onComplete();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxErrors.onError(e);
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

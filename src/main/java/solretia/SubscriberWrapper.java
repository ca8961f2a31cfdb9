package solretia;

/**
 * Observer of {@link SourceValueObservable}: turns a sequence of at most one value into the single
 * result; an empty sequence gives the stored default value. A second value disposes the source and
 * fails the result.
 */
final class SubscriberWrapper<T> implements Observer2<T>, Disposable2 {
    final ValueObserver3<? super T> downstream;

    final T defaultValue;

    Disposable2 upstream;

    T value;

    boolean done;

    SubscriberWrapper(ValueObserver3<? super T> downstream, T defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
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
            v = defaultValue;
        }
        if (v == null) {
            downstream.onError(new java.util.NoSuchElementException());
        } else {
            downstream.onValue(v);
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

package solretia;

/**
 * Observer of {@link ObservableDoAfterTerminate}: the source must give exactly one value, which
 * becomes the result. After the result or the error has gone down, onAfterTerminate runs; its
 * failure goes to the global handler, since the downstream is already terminated.
 */
final class DoAfterTerminateObserver<T> implements Observer2<T>, Disposable2 {
    final Observer3<? super T> downstream;

    final ThrowingRunnable2 onAfterTerminate;

    Disposable2 upstream;

    T value;

    boolean done;

    DoAfterTerminateObserver(Observer3<? super T> downstream, ThrowingRunnable2 onAfterTerminate) {
        this.downstream = downstream;
        this.onAfterTerminate = onAfterTerminate;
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
        downstream.onError(e);
        onAfterTerminate();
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
        downstream.onSuccess(v);
        onAfterTerminate();
    }

    private void onAfterTerminate() {
        try {
            onAfterTerminate.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxErrors.report(ex);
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

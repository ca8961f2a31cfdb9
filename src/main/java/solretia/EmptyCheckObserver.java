package solretia;

/**
 * Observer of {@link BooleanPublisher}: the result tells whether the source is empty. The first
 * value disposes the source and gives false; completion without a value gives true. Errors pass
 * through.
 */
final class EmptyCheckObserver<T> implements Observer2<T>, Disposable2 {
    final ValueObserver3<? super Boolean> downstream;

    Disposable2 upstream;

    boolean done;

    EmptyCheckObserver(ValueObserver3<? super Boolean> downstream) {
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
        done = true;
        upstream.dispose();
        downstream.onValue(Boolean.FALSE);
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
        downstream.onValue(Boolean.TRUE);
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

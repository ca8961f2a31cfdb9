package solretia;

/** Passes on the values that pass the predicate; a failing predicate ends the flow with its error. */
public final class FilterSubscriber<T> implements Observer<T>, Disposable2 {
    final Observer<? super T> downstream;
    final ThrowingPredicate<? super T> predicate;
    Disposable2 upstream;
    boolean done;

    FilterSubscriber(Observer<? super T> downstream, ThrowingPredicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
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
    public void onError(Throwable e) {
        if (done) {
            RxErrors.onError(e);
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

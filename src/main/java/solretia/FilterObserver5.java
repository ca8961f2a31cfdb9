package solretia;

/** Passes on to a ReactiveObserver the values of an Observer2 source that pass the predicate. */
public final class FilterObserver5<T> implements Observer2<T>, Disposable3 {
    final ReactiveObserver<? super T> downstream;
    final Predicate4<? super T> predicate;
    Disposable2 upstream;
    boolean done;

    FilterObserver5(ReactiveObserver<? super T> downstream, Predicate4<? super T> predicate) {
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
            pass = predicate.c(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        if (pass) {
            downstream.onNext2(t);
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

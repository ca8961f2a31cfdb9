package solretia;

/** Calls onAfterNext with each value after the downstream has received it; a failure ends the flow. */
public final class AfterNextSubscriber<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;
    final Consumer5<? super T> onAfterNext;
    Disposable3 upstream;
    boolean done;

    AfterNextSubscriber(ReactiveSubscriber<? super T> downstream, Consumer5<? super T> onAfterNext) {
        this.downstream = downstream;
        this.onAfterNext = onAfterNext;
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
        downstream.onNext(t);
        try {
            onAfterNext.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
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

package solretia;

/**
 * Observer of {@link TakeObservable}: passes on at most limit values, then disposes the source and
 * completes. A limit of zero completes at once without letting anything through.
 */
final class LimitObserver<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;

    boolean done;

    Disposable3 upstream;

    long remaining;

    LimitObserver(ReactiveSubscriber<? super T> downstream, long limit) {
        this.downstream = downstream;
        this.remaining = limit;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            upstream = d;
            if (remaining == 0) {
                done = true;
                d.dispose();
                ErrorNotifier.complete(downstream);
            } else {
                downstream.onSubscribe(this);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!done && remaining-- > 0) {
            boolean stop = remaining == 0;
            downstream.onNext(t);
            if (stop) {
                onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.report(t);
            return;
        }
        done = true;
        upstream.dispose();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            upstream.dispose();
            downstream.onComplete();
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

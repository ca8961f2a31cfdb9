package solretia;

/** Observer of {@link SourceAdapter}: counts the items and emits the count, then completes, at the source's end. */
final class CountObserver implements ReactiveSubscriber<Object>, Disposable3 {
    final ReactiveSubscriber<? super Long> downstream;
    Disposable3 upstream;
    long count;

    CountObserver(ReactiveSubscriber<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        count++;
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onNext(count);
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

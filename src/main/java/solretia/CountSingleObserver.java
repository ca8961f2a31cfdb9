package solretia;

/**
 * Observer of {@link LongCountObservable}: counts the items and gives the count as the single result at
 * the source's end; disposing it disposes the source.
 */
final class CountSingleObserver implements ReactiveSubscriber<Object>, Disposable3 {
    final Observer3<? super Long> downstream;
    Disposable3 upstream;
    long count;

    CountSingleObserver(Observer3<? super Long> downstream) {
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
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(count);
    }

    @Override
    public void dispose() {
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}

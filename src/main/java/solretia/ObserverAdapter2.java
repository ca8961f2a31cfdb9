package solretia;

/**
 * Observer of {@link WrappedObservable2}: passes every signal on unchanged and gives the downstream
 * itself rather than the upstream's Disposable, so the downstream sees nothing of the source but
 * can still dispose it.
 */
final class ObserverAdapter2<T> implements ReactiveObserver<T>, Disposable3 {
    final ReactiveObserver<? super T> downstream;

    Disposable3 upstream;

    ObserverAdapter2(ReactiveObserver<? super T> downstream) {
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
    public void onNext2(T t) {
        downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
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

package solretia;

/**
 * Observer made by {@link SourceObservable8#wrapObserver}: the source's value goes down as the only
 * item, followed by completion; a completion without a value completes at once.
 */
final class ObserverWrapperImpl<T> implements ReactiveObserver<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;

    Disposable3 upstream;

    ObserverWrapperImpl(ReactiveSubscriber<? super T> downstream) {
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
        if (upstream.isDisposed()) {
            return;
        }
        downstream.onNext(t);
        if (!upstream.isDisposed()) {
            downstream.onComplete();
        }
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

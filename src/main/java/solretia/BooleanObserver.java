package solretia;

/**
 * Reduces an upstream sequence to a single boolean for a one-value downstream: the first item
 * yields false, completion with no items yields true, and errors pass through. The upstream handle
 * is kept for cancellation and replaced by DisposableHelper.DISPOSED once a result is sent.
 */
public final class BooleanObserver<T> implements ReactiveObserver<T>, Disposable3 {
    Disposable3 upstream;
    final Observer3<? super Boolean> downstream;

    BooleanObserver(Observer3<? super Boolean> downstream) {
        this.downstream = downstream;
    }

    @Override // solretia.Disposable3
    public void dispose() {
        // Cancels the stored handle first, then replaces it with the DISPOSED marker. After that,
        // isDisposed answers from the marker.
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override // solretia.Disposable3
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // solretia.ReactiveObserver
    public void onSubscribe(Disposable3 d) {
        // Only a handle that DisposableHelper.validate accepts is stored and announced downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // solretia.ReactiveObserver
    public void onNext2(T value) {
        // One item is enough to answer false, so nothing after it is needed.
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(false);
    }

    @Override // solretia.ReactiveObserver
    public void onError(Throwable e) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(e);
    }

    @Override // solretia.ReactiveObserver
    public void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onSuccess(true);
    }
}

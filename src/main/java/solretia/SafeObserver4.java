/*
 * Adapts a single-value source to a MaybeObserver and hands itself downstream as the disposable,
 * so disposing it reaches the upstream.
 */
package solretia;

public final class SafeObserver4<T> implements ValueObserver3<T>, Disposable2 {

    final MaybeObserver<? super T> downstream;
    
    Disposable2 upstream;

    SafeObserver4(MaybeObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper2.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // validate decides whether d is accepted; only then is upstream stored and the downstream
        // told of the subscription.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onValue(T t) {
        // upstream is marked disposed before forwarding, so isDisposed reports true during and
        // after the downstream callback.
        this.upstream = DisposableHelper2.DISPOSED;
        this.downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        this.upstream = DisposableHelper2.DISPOSED;
        this.downstream.onError(e);
    }
}

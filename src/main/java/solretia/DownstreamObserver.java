/*
 * Passes every signal from an upstream source on to a downstream observer unchanged. At the same
 * time it serves as the downstream's Disposable3 handle, so dispose and isDisposed act on the
 * stored upstream.
 */
package solretia;

public final class DownstreamObserver<T> implements ReactiveObserver<T>, Disposable3 {
    final ReactiveObserver<? super T> downstream;
    Disposable3 upstream;

    DownstreamObserver(ReactiveObserver<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        // After the upstream is disposed, the field is replaced with the DISPOSED marker, so later
        // isDisposed calls ask the marker.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Only when this check passes is d stored and this wrapper handed downstream. The
        // downstream therefore sees this wrapper, not d itself.
        if (DisposableHelper.a(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        this.downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}

/*
 * Turns a one-value source into a stream for an Observer. The single value becomes onNext followed
 * by onComplete, and errors are passed straight on. Disposal and the disposed check go to the
 * upstream Disposable2 saved in onSubscribe.
 */
package solretia;

public final class ForwardingOnceObserver<T> implements ValueObserver3<T>, Disposable2 {
    Disposable2 upstream;
    final Observer<? super T> downstream;

    ForwardingOnceObserver(Observer<? super T> downstream2) {
        this.downstream = downstream2;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // Only the first subscription is accepted; validate turns away any later one.
        if (DisposableHelper2.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onValue(T value) {
        this.downstream.onNext(value);
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void dispose() {
        // Call this only after onSubscribe, since upstream is assigned there.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

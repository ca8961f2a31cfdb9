/*
 * Sits between an upstream source and a downstream ValueObserver3 and passes values and errors
 * straight through. It hands itself downstream as the Disposable2 once upstream subscribes.
 * dispose and isDisposed use the stored upstream, so onSubscribe has to run first.
 */
package solretia;

public final class ForwardingObserver3<T> implements ValueObserver3<T>, Disposable2 {
    final ValueObserver3<? super T> downstream;
    Disposable2 upstream;

    ForwardingObserver3(ValueObserver3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.replaceIfUnset(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onValue(T t) {
        this.downstream.onValue(t);
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
    }
}

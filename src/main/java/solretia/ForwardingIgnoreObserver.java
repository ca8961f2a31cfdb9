/*
 * Forwards only terminal signals: onNext drops every value, while onError and onComplete go
 * downstream. It hands itself downstream as the Disposable3, so dispose and isDisposed act on the
 * upstream saved in onSubscribe. That means onSubscribe must run before either of them.
 */
package solretia;

public final class ForwardingIgnoreObserver<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;
    Disposable3 upstream;

    ForwardingIgnoreObserver(ReactiveSubscriber<? super T> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        this.upstream = d;
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

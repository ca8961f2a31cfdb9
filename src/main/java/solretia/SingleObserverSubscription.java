/*
 * Waits for the first upstream signal, whether a value, an error or completion. It records any
 * value or error in an ObserverRef that wraps the downstream observer, then subscribes that
 * ObserverRef to a second Publisher, which decides what the downstream finally receives. Disposal
 * cancels that second subscription, and the disposed status is read from it.
 */
package solretia;

public final class SingleObserverSubscription<T, U> implements Observer2<T>, Disposable2 {
    final ObserverRef<T> observer;

    Disposable2 upstreamDisposable;

    final Publisher<U> source;

    SingleObserverSubscription(Observer2<? super T> downstream, Publisher<U> source) {
        super();
        // The ObserverRef both forwards to downstream and stores the value or error captured
        // before the source is subscribed.
        this.observer = new ObserverRef<>(downstream);
        this.source = source;
    }

    @Override
    public void dispose() {
        upstreamDisposable.dispose();
        upstreamDisposable = DisposableHelper2.DISPOSED;

        // also cancel the subscription to the other source
        RequestValidator.cancel(observer);
    }

    @Override
    public boolean isDisposed() {
        // The status reflects the other source's subscription held by the ObserverRef, not the
        // upstream disposable.
        return RequestValidator.isCancelled(observer.get());
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The upstream is stored, and this object handed downstream, only when
        // DisposableHelper2.validate accepts d against the current value.
        if (DisposableHelper2.validate(upstreamDisposable, d)) {
            upstreamDisposable = d;

            observer.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        // After any terminal signal the upstream is marked disposed before the second source is
        // subscribed.
        upstreamDisposable = DisposableHelper2.DISPOSED;

        observer.value = value;

        emit();
    }

    @Override
    public void onError(Throwable error) {
        upstreamDisposable = DisposableHelper2.DISPOSED;

        observer.error = error;

        emit();
    }

    @Override
    public void onComplete() {
        upstreamDisposable = DisposableHelper2.DISPOSED;

        emit();
    }

    void emit() {
        // onNext, onError and onComplete each call this, so the source is subscribed once for
        // every one of those signals received.
        source.subscribe(observer);
    }
}

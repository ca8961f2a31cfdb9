/*
 * Relays events from an upstream source to a downstream observer. After a terminal event or
 * dispose, it swaps both references for NoOpComponent placeholders, so later events reach nothing
 * and the real objects are no longer referenced.
 */
package solretia;

public final class SafeObserver5<T> implements Observer<T>, Disposable2 {
    Observer<? super T> downstream;
    Disposable2 upstream;

    SafeObserver5(Observer<? super T> actual) {
        this.downstream = actual;
    }

    /**
     * Reads upstream before replacing it, so the real upstream is the one that gets disposed.
     */
    @Override
    public void dispose() {
        Disposable2 s = this.upstream;
        this.upstream = NoOpComponent.INSTANCE;
        this.downstream = NoOpComponent.asObserver();
        s.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    /**
     * Stores the upstream and hands this wrapper, not the raw upstream, to downstream, but only
     * when DisposableHelper2.validate accepts the pair. Downstream disposal therefore passes
     * through dispose above.
     */
    @Override
    public void onSubscribe(Disposable2 s) {
        if (DisposableHelper2.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    /**
     * Captures the real observer before swapping in the placeholders. The error reaches it once,
     * and any later event goes to the placeholder.
     */
    @Override
    public void onError(Throwable t) {
        Observer<? super T> observer = this.downstream;
        this.upstream = NoOpComponent.INSTANCE;
        this.downstream = NoOpComponent.asObserver();
        observer.onError(t);
    }

    @Override
    public void onComplete() {
        Observer<? super T> observer = this.downstream;
        this.upstream = NoOpComponent.INSTANCE;
        this.downstream = NoOpComponent.asObserver();
        observer.onComplete();
    }
}

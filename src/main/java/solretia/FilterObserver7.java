/*
 * Drops items while the predicate returns true, then forwards the first rejected item and every
 * later one without testing them again. Completion and errors pass straight through to downstream,
 * and disposal passes straight through to upstream. onSubscribe must run first, because dispose,
 * isDisposed and a predicate failure all use the stored upstream.
 */
package solretia;

public final class FilterObserver7<T> implements Observer<T>, Disposable2 {
    /**
     * Set on the first item the predicate rejects and never reset, so the predicate is not called
     * again after that.
     */
    boolean notSkipping;
    Disposable2 upstream;
    final Observer<? super T> downstream;
    final ThrowingPredicate<? super T> predicate;

    FilterObserver7(Observer<? super T> observer, ThrowingPredicate<? super T> throwingPredicate) {
        this.downstream = observer;
        this.predicate = throwingPredicate;
    }

    @Override // solretia.Disposable2
    public void dispose() {
        this.upstream.dispose();
    }

    @Override // solretia.Disposable2
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override // solretia.Observer
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override // solretia.Observer
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // solretia.Observer
    public void onNext(T t) {
        if (this.notSkipping) {
            this.downstream.onNext(t);
            return;
        }
        boolean skip;
        try {
            skip = this.predicate.test(t);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            // A predicate exception cancels upstream before the error goes downstream, and the
            // item that caused it is not forwarded.
            this.upstream.dispose();
            this.downstream.onError(th);
            return;
        }
        // Items are dropped while the predicate holds; after the first miss everything passes
        if (!skip) {
            this.notSkipping = true;
            this.downstream.onNext(t);
        }
    }

    @Override // solretia.Observer
    public void onSubscribe(Disposable2 disposable2) {
        if (DisposableHelper2.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }
}

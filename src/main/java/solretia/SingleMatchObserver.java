/*
 * Turns a stream into a single Boolean. On the first item that passes the predicate it cancels the
 * source, then emits true and completes. If the source completes with no match, it emits false and
 * completes. The done flag ensures the downstream gets only one terminal result, and errors that
 * arrive after that go to ErrorHandler2.
 */
package solretia;

public final class SingleMatchObserver<T> implements Observer<T>,
        Disposable2 {
    Disposable2 upstream;
    boolean done;
    final Observer<? super Boolean> downstream;
    final ThrowingPredicate<? super T> predicate;

    SingleMatchObserver(Observer<? super Boolean> actual,
                        ThrowingPredicate<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only when validate accepts d is it stored and this observer passed downstream as the
        // Disposable.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            boolean matched;
            try {
                matched = this.predicate.test(t);
            } catch (Throwable th) {
                // After throwIfFatal, the source is cancelled and the failure ends the stream
                // through onError, which sets done.
                Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            if (matched) {
                // done is set before the result is sent, so later items and completion are ignored
                // and later errors go to ErrorHandler2.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onNext(true);
                this.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorHandler2.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            // Reached only when no item matched, because a match sets done first.
            this.downstream.onNext(false);
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // Disposal goes straight to the upstream, which also lets the downstream stop the source
        // early.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

}

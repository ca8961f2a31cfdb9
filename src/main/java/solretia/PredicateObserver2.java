/*
 * Observer that passes items and completion through unchanged but runs each error through a
 * predicate: true turns the error into onComplete, and false forwards it. Dispose and isDisposed
 * go to the upstream Disposable2 that onSubscribe stored.
 */
package solretia;

public final class PredicateObserver2<T> implements Observer2<T>, Disposable2 {
    final Observer2<? super T> downstream;
    final ThrowingPredicate<? super Throwable> predicate;

    Disposable2 upstream;

    PredicateObserver2(Observer2<? super T> downstream, ThrowingPredicate<? super Throwable> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The upstream is stored, and this wrapper rather than d is handed downstream, only if
        // validate accepts d.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        boolean completes;
        try {
            completes = this.predicate.test(e);
        } catch (Throwable thr) {
            Exceptions.throwIfFatal(thr);
            // If the predicate itself throws a non-fatal exception, the original error and the
            // predicate's failure go downstream together as one CompositeException2.
            this.downstream.onError(new CompositeException2(e, thr));
            return;
        }
        if (completes) {
            this.downstream.onComplete();
        } else {
            this.downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // upstream is set only in onSubscribe, so calling this before subscription throws
        // NullPointerException.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}

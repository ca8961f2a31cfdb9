/*
 * Relays an upstream value through a predicate. A passing value goes to downstream.onNext and a
 * failing one ends the stream with onComplete. A predicate exception is reported through
 * Exceptions.report and then sent to onError. The observer is also the Disposable handed
 * downstream and forwards disposal to the stored upstream.
 */
package solretia;

public final class FilterObserver6<T> implements ValueObserver3<T>, Disposable2 {
    final Observer2<? super T> downstream;
    final ThrowingPredicate<? super T> predicate;

    Disposable2 upstream;

    FilterObserver6(Observer2<? super T> actual, ThrowingPredicate<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    @Override
    public void dispose() {
        Disposable2 u = upstream;;
        upstream = DisposableHelper2.DISPOSED;
        u.dispose();;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;;

            downstream.onSubscribe(this);;
        }
    }

    @Override
    public void onValue(T t) {
        boolean b;
        try {
            b = predicate.test(t);
        } catch (Throwable ex) {
            Exceptions.report(ex);;
            downstream.onError(ex);;
            return;
        }
        if (b) {
            downstream.onNext(t);;
        } else {
            downstream.onComplete();;
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);;
    }
}

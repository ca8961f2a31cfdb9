/*
 * Drops the first n items and forwards the rest, passing onSubscribe, errors, completion and
 * disposal straight through. With n = 2, items a, b and c yield only c downstream.
 */
package solretia;

public final class SkipSubscriber<T> implements ReactiveSubscriber<T>, Disposable3 {

    final ReactiveSubscriber<? super T> downstream;

    long remaining;

    Disposable3 upstream;

    SkipSubscriber(ReactiveSubscriber<? super T> downstream, long n) {
        this.downstream = downstream;
        this.remaining = n;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        long r = remaining;
        // Counting down stops only at zero, so a starting count of zero forwards every item from
        // the start.
        if (r != 0L) {
            remaining = r - 1;
        } else {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}

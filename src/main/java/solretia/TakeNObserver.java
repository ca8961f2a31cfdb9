/*
 * Passes events from an upstream source to a MaybeObserver. It skips items until a count reaches
 * the limit, then delivers one item as the success value and disposes the upstream.
 */
package solretia;

public final class TakeNObserver<T> implements Observer<T>, Disposable2 {
final MaybeObserver<? super T> downstream;

final long limit;

Disposable2 upstream;

long count;

boolean done;

TakeNObserver(MaybeObserver<? super T> downstream, long limit) {
    this.downstream = downstream;
    this.limit = limit;
}

@Override
public void onSubscribe(Disposable2 upstream) {
    if (DisposableHelper2.validate(this.upstream, upstream)) {
        this.upstream = upstream;

        downstream.onSubscribe(this);
    }
}

@Override
public void dispose() {
    upstream.dispose();
}

@Override
public boolean isDisposed() {
    return upstream.isDisposed();
}

@Override
public void onNext(T t) {
    if (done) {
        return;
    }

    // Example with limit 2: the first two items raise count from 0 to 2, and the third item finds
    // c == limit and becomes the success value.
    long c = count;
    if (c == limit) {
        done = true;
        upstream.dispose();
        downstream.onSuccess(t);
    } else {
        count = c + 1;
    }
}

@Override
public void onError(Throwable t) {
    // An error that arrives after completion is sent to ErrorHandler2 and not to downstream.
    if (done) {
        ErrorHandler2.handle(t);
        return;
    }
    done = true;
    downstream.onError(t);
}

@Override
public void onComplete() {
    // If the source completes before the limit is reached, downstream completes with no value.
    if (!done) {
        done = true;

        downstream.onComplete();
    }
}
}

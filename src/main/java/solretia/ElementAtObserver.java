/*
 * Emits the element at a zero-based position of a stream as a single success value, or the default
 * when the stream ends first. onSubscribe stores the upstream and passes this object downstream,
 * so dispose and isDisposed act on the upstream. The done flag lets at most one terminal signal
 * reach downstream.
 */
package solretia;

import java.util.NoSuchElementException;

public final class ElementAtObserver<T> implements ReactiveSubscriber<T>, Disposable3 {

    final Observer3<? super T> downstream;

    final long targetIndex;

    final T defaultValue;

    Disposable3 upstream;

    long count;

    boolean done;

    ElementAtObserver(Observer3<? super T> actual, long index, T defaultValue) {
        this.downstream = actual;
        this.targetIndex = index;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Disposable3 Disposable) {
        if (DisposableHelper.validate(this.upstream, Disposable)) {
            this.upstream = Disposable;
            downstream.onSubscribe(this);
        }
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
    public void onNext(T t) {
        if (done) {
            return;
        }

        long c = count;
        // Example: with targetIndex 2 and items a, b, c, count goes 0, 1, then c matches and is
        // emitted. A negative index never matches.
        if (c == targetIndex) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(t);
            return;
        }
        count = c + 1L;
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.reportUndeliverable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;

            // A null default means there is no fallback, so a stream that ends too early yields
            // NoSuchElementException.
            T v = defaultValue;
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}

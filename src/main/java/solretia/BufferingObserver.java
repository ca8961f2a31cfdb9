/*
 * Collects every upstream item into the supplied collection and hands that whole collection to the
 * downstream's onSuccess on completion, or forwards the error instead. Disposal and the disposed
 * check are delegated to the upstream handle.
 */
package solretia;

import java.util.Collection;

public final class BufferingObserver<T, U extends Collection<? super T>>
        implements ReactiveSubscriber<T>, Disposable3 {

    final Observer3<? super U> downstream;

    Disposable3 upstream;

    U buffer;

    BufferingObserver(Observer3<? super U> actual, U collection) {
        this.downstream = actual;
        this.buffer = collection;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Only when validate accepts d is it stored and this observer announced downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // Must only be called after onSubscribe has stored the upstream.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        buffer.add(t);
    }

    @Override
    public void onError(Throwable t) {
        // The buffer is dropped before the error is passed on, so the collected items are
        // discarded.
        buffer = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        U b = buffer;
        // The field is cleared first, but the same collection object is what onSuccess receives.
        buffer = null;
        downstream.onSuccess(b);
    }
}

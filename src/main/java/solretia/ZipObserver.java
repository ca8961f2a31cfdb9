package solretia;

import java.util.Iterator;
import java.util.Objects;

/**
 * Observer of {@link ZipWithIterableObservable}: pairs each value with the iterable's next item
 * through the zipper; when the iterable runs out the upstream is disposed and the stream completes.
 * A failing iterator or zipper disposes the upstream and ends the stream with the error.
 */
final class ZipObserver<T, U, V> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super V> downstream;

    final Iterator<U> iterator;

    final BiFunction3<? super T, ? super U, ? extends V> zipper;

    Disposable3 upstream;

    boolean done;

    ZipObserver(ReactiveSubscriber<? super V> downstream, Iterator<U> iterator,
            BiFunction3<? super T, ? super U, ? extends V> zipper) {
        this.downstream = downstream;
        this.iterator = iterator;
        this.zipper = zipper;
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
        if (done) {
            return;
        }
        U u;
        try {
            u = Objects.requireNonNull(iterator.next());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            fail(e);
            return;
        }
        V v;
        try {
            v = Objects.requireNonNull(zipper.apply(t, u));
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            fail(e);
            return;
        }
        downstream.onNext(v);
        boolean more;
        try {
            more = iterator.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            fail(e);
            return;
        }
        if (!more) {
            done = true;
            upstream.dispose();
            downstream.onComplete();
        }
    }

    void fail(Throwable e) {
        done = true;
        upstream.dispose();
        downstream.onError(e);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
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

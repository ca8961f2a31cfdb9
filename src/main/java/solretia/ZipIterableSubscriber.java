package solretia;

import java.util.Iterator;

/**
 * Subscriber of {@link ZipWithIterable}: each source value is zipped with the next value of the
 * iterator; when the iterator runs out the source is cancelled and the stream completes. A failing
 * iterator or zipper, or a null from either, cancels the source and ends the stream with the error.
 * Requests and cancellation go straight to the source.
 */
final class ZipIterableSubscriber<T, U, V> implements FlowableSubscriber<T>, ReactiveSubscription {
    final Subscriber<? super V> downstream;
    final Iterator<U> iterator;
    final BiFunction3<? super T, ? super U, ? extends V> zipper;
    ReactiveSubscription upstream;
    boolean done;

    ZipIterableSubscriber(Subscriber<? super V> downstream, Iterator<U> iterator,
                          BiFunction3<? super T, ? super U, ? extends V> zipper) {
        this.downstream = downstream;
        this.iterator = iterator;
        this.zipper = zipper;
    }

    @Override
    public void a(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        V v;
        try {
            U u = iterator.next();
            if (u == null) {
                throw new NullPointerException("The iterator returned a null value");
            }
            v = zipper.apply(t, u);
            if (v == null) {
                throw new NullPointerException("The zipper function returned a null value");
            }
        } catch (Throwable e) {
            fail(e);
            return;
        }
        downstream.onNext(v);
        boolean more;
        try {
            more = iterator.hasNext();
        } catch (Throwable e) {
            fail(e);
            return;
        }
        if (!more) {
            done = true;
            upstream.cancel();
            downstream.onComplete();
        }
    }

    void fail(Throwable e) {
        Exceptions2.throwIfFatal(e);
        done = true;
        upstream.cancel();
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
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}

/*
 * Turns one success value into a stream of items. onSubscribe gives this object to the downstream
 * as its subscription. onSuccess maps the value to a Publisher and subscribes this object to it.
 * The inner items, completion and errors are then passed straight downstream. Requests from the
 * downstream and the inner subscription meet through this object's own AtomicLong and the inner
 * reference. cancel disposes the upstream and cancels inner.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicLong value is never read directly here; it is passed as this into the deferred request
 * helpers, which use it to hold pending requests.
 */
public final class FlatMapSubscriber4<S, T> extends AtomicLong implements Observer3<S>, ValueSink<T>, ReactiveSubscription {
    private static final long serialVersionUID = 7759721921468635667L;
    /** The upstream, disposed on cancel. */
    Disposable3 upstream;
    /** The inner subscription. */
    final AtomicReference<ReactiveSubscription> inner;
    /** The function mapping from success value to inner source. */
    final Function4<? super S, ? extends Publisher<? extends T>> mapper;
    /** The actual subscriber that receives each inner success element. */
    final Subscriber<? super T> downstream;

    FlatMapSubscriber4(final Subscriber<? super T> actual, final Function4<? super S, ? extends Publisher<? extends T>> mapper) {
        downstream = actual;
        this.mapper = mapper;
        inner = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Set before downstream.onSubscribe, because the downstream may call cancel from inside
        // that call and cancel dereferences upstream.
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(S value) {
        Publisher<? extends T> p;
        try {
            // Builds the null-check message at runtime.
            char[] cs = new char[36];
            // Each entry XORs a value set earlier, so these assignments must keep their order.
            cs[7] = (char) (0xffffa5af ^ 0xffffa5df);
            cs[17] = (char) (cs[7] ^ 0x15);
            cs[23] = (char) (cs[7] ^ 5);
            cs[30] = (char) (cs[23] ^ 0x19);
            cs[14] = (char) (cs[17] ^ 0x10);
            cs[16] = (char) (cs[14] ^ 0x1b);
            cs[5] = (char) (cs[23] ^ 0x14);
            cs[35] = (char) (cs[17] ^ 0x17);
            cs[34] = (char) (cs[5] ^ 4);
            cs[13] = (char) (cs[14] ^ 1);
            cs[3] = (char) (cs[13] ^ 0x54);
            cs[24] = (char) (cs[14] ^ 0x19);
            cs[33] = (char) (cs[23] ^ 0x1d);
            cs[10] = (char) (cs[16] ^ 0x4e);
            cs[4] = (char) (cs[35] ^ 0x1f);
            cs[18] = (char) (cs[16] ^ 0xa);
            cs[11] = (char) (cs[24] ^ 0x1e);
            cs[20] = (char) (cs[4] ^ 0xc);
            cs[31] = (char) (cs[35] ^ 0x1b);
            cs[21] = (char) (cs[33] ^ 0x48);
            cs[9] = (char) (cs[33] ^ 0x1a);
            cs[32] = (char) (cs[21] ^ 0x53);
            cs[1] = (char) (cs[3] ^ 0x48);
            cs[15] = (char) (cs[14] ^ 7);
            cs[19] = (char) (cs[18] ^ 0x44);
            cs[27] = (char) (cs[18] ^ 0x34);
            cs[28] = (char) (cs[4] ^ 0x18);
            cs[22] = (char) (cs[4] ^ 3);
            cs[29] = (char) (cs[3] ^ 0x42);
            cs[12] = (char) (cs[18] ^ 1);
            cs[8] = (char) (cs[4] ^ 8);
            cs[6] = (char) (cs[15] ^ 2);
            cs[0] = (char) (cs[9] ^ 6);
            cs[26] = (char) (cs[17] ^ 0x45);
            cs[2] = (char) (cs[16] ^ 0xb);
            cs[25] = (char) (cs[0] ^ 0x18);
            // A null Publisher from the mapper makes requireNonNull throw, and the catch below
            // sends that to downstream.onError like any other mapper failure.
            p = Objects.requireNonNull(mapper.apply(value), new String(cs).intern());
        } catch (Throwable e) {
            // Any throwable that comes back from FatalErrors.throwIfFatal ends the stream through
            // onError, and no inner source is subscribed.
            FatalErrors.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        // Subscribe to the inner source unless already cancelled.
        if (inner.get() != SubscriptionHelper.CANCELLED) {
            p.subscribe(this);
        }
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // Uses the same inner reference and this counter as request, so the two sides of the
        // deferred hand-off meet here.
        SubscriptionHelper.deferredSetOnce(inner, this, s);
    }

    @Override
    public void onNext(T item) {
        downstream.onNext(item);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void request(long n) {
        SubscriptionHelper.deferredRequest(inner, this, n);
    }

    @Override
    public void cancel() {
        upstream.dispose();
        SubscriptionHelper.cancel(inner);
    }
}

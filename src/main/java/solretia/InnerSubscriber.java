/*
 * Subscribes to one inner publisher for a SwitchingSubscriber and buffers its values for the
 * parent's drain loop. Each instance keeps the index it was created with. onNext, onComplete and
 * onError act only while that index equals the parent's currentIndex, so signals from a replaced
 * inner source are dropped, or for errors routed to RxErrors. The subscription is stored in the
 * AtomicReference this class extends, set once through SubscriptionHelper.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T, R> extends AtomicReference<ReactiveSubscription> implements ValueSink<R> {
    private static final long serialVersionUID = 3837284832786408377L;
    volatile boolean done;
    int fusionMode;
    final SwitchingSubscriber<T, R> parent;
    volatile SimpleQueue<R> queue;
    final long index;
    final int prefetch;

    InnerSubscriber(SwitchingSubscriber<T, R> parent, long index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }

    @Override
    public void accept(ReactiveSubscription subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            if (subscription instanceof TypedHandle) {
                TypedHandle<R> f = (TypedHandle) subscription;
                // With fusion reply 1, the subscription itself becomes the queue and is already
                // complete, so nothing is requested and the parent drains at once.
                int m = f.requestFusion(7);
                if (m == 1) {
                    this.fusionMode = m;
                    this.queue = f;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (m == 2) {
                    // With reply 2, the subscription is still the queue but values arrive over
                    // time, so prefetch items are requested.
                    this.fusionMode = m;
                    this.queue = f;
                    subscription.request((long) this.prefetch);
                    return;
                }
            }
            // For any other reply, or with no TypedHandle, a Queue4 created with prefetch holds
            // the values that onNext pushes.
            this.queue = new Queue4(this.prefetch);
            subscription.request((long) this.prefetch);
        }
    }

    @Override
    public void onNext(R t) {
        SwitchingSubscriber<T, R> p = this.parent;
        if (this.index == p.currentIndex) {
            // In fused modes the value already sits in the source's queue, so only a drain is
            // needed. Otherwise a failed offer means more values arrived than requested, and this
            // inner source fails with MissingBackpressureException.
            if (this.fusionMode != 0 || this.queue.offer(t)) {
                p.drain();
                return;
            }
            char[] chars = new char[12];
            chars[8] = (char) (-20183 ^ -20155);
            chars[7] = (char) (chars[8] ^ 25);
            chars[2] = (char) (chars[8] ^ 9);
            chars[11] = (char) (chars[2] ^ 68);
            chars[3] = (char) (chars[11] ^ 84);
            chars[9] = (char) (chars[11] ^ 77);
            chars[6] = (char) (chars[2] ^ 3);
            chars[0] = (char) (chars[2] ^ 52);
            chars[10] = (char) (chars[11] ^ 30);
            chars[5] = (char) (chars[3] ^ 85);
            chars[1] = (char) (chars[11] ^ 84);
            chars[4] = (char) (chars[2] ^ 0);
            onError(new MissingBackpressureException(new String(chars).intern()));
            return;
        }
    }

    @Override
    public void onError(Throwable t) {
        SwitchingSubscriber<T, R> p = this.parent;
        // Errors from a stale inner source, or errors the parent's container refuses, go to
        // RxErrors instead of the parent.
        if (this.index != p.currentIndex || !p.errors.tryAddThrowable(t)) {
            RxErrors.onError(t);
            return;
        }
        // Without delayErrors the whole stream stops: upstream is cancelled and the parent is
        // marked done.
        if (!p.delayErrors) {
            p.upstream.cancel();
            p.done = true;
        }
        this.done = true;
        p.drain();
    }

    @Override
    public void onComplete() {
        SwitchingSubscriber<T, R> p = this.parent;
        if (this.index == p.currentIndex) {
            this.done = true;
            p.drain();
        }
    }

    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    public void request(long n) {
        // In fusion mode 1 nothing is requested, because every value is already in the queue.
        if (this.fusionMode != 1) {
            ((ReactiveSubscription) get()).request(n);
        }
    }
}

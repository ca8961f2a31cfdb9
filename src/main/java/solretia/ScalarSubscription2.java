/*
 * Subscription that delivers one fixed value to one subscriber and can also act as a one-item
 * queue when fused. The inherited AtomicInteger holds the state: NOT_REQUESTED until the value is
 * requested or polled, then REQUESTED, or CANCELLED after cancel.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription2<T> extends AtomicInteger implements QueueSource<T> {

    private static final long serialVersionUID = -3830916580126663321L;
    
    final Subscriber<? super T> subscriber;
    
    final T value;
    
    static final int NOT_REQUESTED = 0;

    static final int REQUESTED = 1;

    static final int CANCELLED = 2;
    
    public ScalarSubscription2(Subscriber<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validate(n)) {
            // Only the first call that passes validation and wins this compare-and-set emits, so
            // repeated or concurrent requests deliver the value once.
            if (compareAndSet(NOT_REQUESTED, REQUESTED)) {

                Subscriber<? super T> subscriber = this.subscriber;

                subscriber.onNext(value);
                // Re-read after onNext, so a subscriber that cancels inside onNext does not get
                // onComplete.
                if (get() != CANCELLED) {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public void cancel() {
        // Overwrites any state, including REQUESTED. lazySet is an ordered write that may reach
        // other threads later than a volatile set.
        lazySet(CANCELLED);
    }

    public boolean isCancelled() {
        return get() == CANCELLED;
    }
    
    @Override
    public boolean offer(T e) {
        // Offering is not supported: this always throws UnsupportedOperationException with a built
        // message.
        char[] cs = new char[21];
        cs[12] = (char) (0x544e ^ 0x542b);
        cs[10] = (char) (cs[12] ^ 0x45);
        cs[1] = (char) (cs[12] ^ 0xd);
        cs[14] = (char) (cs[12] ^ 6);
        cs[0] = (char) (cs[10] ^ 0x73);
        cs[16] = (char) (cs[0] ^ 0x3f);
        cs[13] = (char) (cs[14] ^ 0x43);
        cs[11] = (char) (cs[12] ^ 7);
        cs[15] = (char) (cs[10] ^ 0x41);
        cs[7] = (char) (cs[11] ^ 0xc);
        cs[18] = (char) (cs[14] ^ 6);
        cs[2] = (char) (cs[15] ^ 0xe);
        cs[4] = (char) (cs[0] ^ 0x3f);
        cs[19] = (char) (cs[11] ^ 6);
        cs[5] = (char) (cs[19] ^ 0);
        cs[6] = (char) (cs[18] ^ 0x45);
        cs[17] = (char) (cs[0] ^ 0x3f);
        cs[8] = (char) (cs[19] ^ 0xb);
        cs[9] = (char) (cs[1] ^ 0x1c);
        cs[20] = (char) (cs[10] ^ 1);
        cs[3] = (char) (cs[13] ^ 0x55);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    @Override
    public boolean offer2(T v1, T v2) {
        // Like offer, this always throws UnsupportedOperationException.
        char[] cs = new char[21];
        cs[6] = (char) (0x1a89 ^ 0x1aa9);
        cs[19] = (char) (cs[6] ^ 0x44);
        cs[4] = (char) (cs[6] ^ 0x4c);
        cs[5] = (char) (cs[4] ^ 8);
        cs[3] = (char) (cs[6] ^ 0x55);
        cs[13] = (char) (cs[4] ^ 0x4c);
        cs[20] = (char) (cs[19] ^ 0x45);
        cs[14] = (char) (cs[13] ^ 0x43);
        cs[2] = (char) (cs[4] ^ 3);
        cs[8] = (char) (cs[14] ^ 0xc);
        cs[1] = (char) (cs[5] ^ 0xc);
        cs[9] = (char) (cs[4] ^ 0x18);
        cs[17] = (char) (cs[5] ^ 8);
        cs[7] = (char) (cs[4] ^ 2);
        cs[18] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[20] ^ 0x72);
        cs[15] = (char) (cs[5] ^ 5);
        cs[11] = (char) (cs[17] ^ 0xe);
        cs[16] = (char) (cs[1] ^ 4);
        cs[12] = (char) (cs[8] ^ 0xa);
        cs[10] = (char) (cs[14] ^ 0x43);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    @Override
    public T poll() {
        // The first poll returns the value. Later polls, and polls after clear or cancel, return
        // null.
        if (get() == NOT_REQUESTED) {
            lazySet(REQUESTED);
            return value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        // Reports empty once the value has been taken, cleared or cancelled.
        return get() != NOT_REQUESTED;
    }

    @Override
    public void clear() {
        // Marks the value as consumed, so poll returns null from now on.
        lazySet(REQUESTED);
    }

    @Override
    public int requestFusion(int mode) {
        // Keeps only bit 1 of the requested mode. Mode 3 yields 1 and mode 2 yields 0, so only
        // that one mode can be granted.
        return mode & 1;
    }
}

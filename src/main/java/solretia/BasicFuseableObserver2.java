package solretia;

/**
 * Base class for a Subscriber that will receive items from a source and be able to run a fused
 * operation on it before passing on the result to a downstream Subscriber.
 *
 * @param <T> the upstream type
 * @param <R> the downstream type
 */
public abstract class BasicFuseableObserver2<T, R> implements ConditionalSubscriber<T>, QueueSource<R> {

    /**
     * The downstream subscriber.
     */
    protected final ConditionalSubscriber<? super R> downstream;

    /**
     * The upstream Subscription that in addition to the usual events will receive events about
     * async fusion support.
     */
    protected ReactiveSubscription upstream;

    /**
     * The upstream QueueSource if not null.
     */
    protected QueueSource<T> queue;

    /**
     * Indicates the upstream has finished emitting or disposed the flow abruptly.
     */
    protected boolean done;

    /**
     * Records if the source Queue was fused and its sourceMode.
     */
    protected int sourceMode;

    /**
     * Construct a BasicFuseableObserver2 with the downstream ConditionalSubscriber.
     *
     * @param actual the downstream subscriber. non-null (not verified).
     */
    public BasicFuseableObserver2(ConditionalSubscriber<? super R> actual) {
        this.downstream = actual;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        // Only a subscription accepted by validate is stored. The downstream sees this wrapper
        // only when canFuse() is true, and onStart runs after that.
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;
            // A fusion-capable upstream is kept as the queue so requestFusion and the queue
            // methods can delegate to it.
            if (s instanceof QueueSource) {
                this.queue = (QueueSource<T>) s;
            }

            if (canFuse()) {
                downstream.onSubscribe(this);

                onStart();
            }

        }
    }

    /**
     * Called after onSubscribe with the upstream Subscription and when the canFuse()
     * returns true.
     */
    protected void onStart() {

    }

    /**
     * Override this to indicate if you can fuse onto the parent Subscription.
     *
     * @return true if doing the fusion
     */
    protected boolean canFuse() {
        return true;
    }

    @Override
    public void onError(Throwable t) {
        // An error arriving after termination goes to ErrorHandler2 instead of downstream, so
        // downstream gets at most one terminal signal.
        if (done) {
            ErrorHandler2.handle(t);
            return;
        }

        done = true;
        downstream.onError(t);
    }

    /**
     * Convenience method to signal a checked exception from an operator chain.
     *
     * @param t the Throwable to signal
     */
    protected final void fail(Throwable t) {
        // Fatal throwables are rethrown first. Otherwise upstream is cancelled before the error is
        // passed on.
        Exceptions.throwIfFatal(t);
        upstream.cancel();
        onError(t);
    }

    @Override
    public void onComplete() {

        // A completion after termination is dropped.
        if (done) {
            return;
        }

        done = true;
        downstream.onComplete();
    }

    /**
     * Final common path for the requestFusion implementation.
     *
     * @param requestedMode the requested fusion mode
     * @return the fusion mode
     */
    protected final int transitiveBoundaryFusion(int requestedMode) {
        QueueSource<T> qs = queue;
        // fusion is only passed on when mode bit 4 is not requested
        if (qs != null && (requestedMode & 4) == 0) {
            int m = qs.requestFusion(requestedMode);
            // A zero reply leaves sourceMode unchanged. A nonzero mode is recorded, then returned.
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        // Without an upstream queue, fusion is refused with 0.
        return 0;
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * isEmpty and clear require an upstream QueueSource, since queue stays null otherwise.
     */
    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public final boolean offer(R e) {
        // Always throws UnsupportedOperationException. The message is built char by char, each
        // char from one set earlier.
        char[] chars = new char[21];
        chars[7] = (char) (0x406 ^ 0x468);
        chars[4] = (char) (chars[7] ^ 2);
        chars[19] = (char) (chars[4] ^ 8);
        chars[2] = (char) (chars[19] ^ 0xb);
        chars[15] = (char) (chars[7] ^ 0xf);
        chars[20] = (char) (chars[4] ^ 0x4d);
        chars[5] = (char) (chars[19] ^ 0);
        chars[3] = (char) (chars[15] ^ 0x14);
        chars[18] = (char) (chars[19] ^ 1);
        chars[16] = (char) (chars[7] ^ 2);
        chars[11] = (char) (chars[18] ^ 7);
        chars[9] = (char) (chars[4] ^ 0x18);
        chars[0] = (char) (chars[19] ^ 0x37);
        chars[10] = (char) (chars[5] ^ 0x44);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[8] = (char) (chars[0] ^ 0x3c);
        chars[6] = (char) (chars[5] ^ 0x44);
        chars[14] = (char) (chars[3] ^ 0x16);
        chars[17] = (char) (chars[14] ^ 0xf);
        chars[13] = (char) (chars[18] ^ 0x45);
        chars[12] = (char) (chars[4] ^ 9);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean offer(R v1, R v2) {
        // Always throws UnsupportedOperationException, with a message built the same
        // order-dependent way.
        char[] chars = new char[21];
        chars[11] = (char) (0xffffbdad ^ 0xffffbdcf);
        chars[5] = (char) (chars[11] ^ 6);
        chars[9] = (char) (chars[5] ^ 0x10);
        chars[2] = (char) (chars[9] ^ 0x1b);
        chars[16] = (char) (chars[5] ^ 8);
        chars[13] = (char) (chars[2] ^ 0x4f);
        chars[10] = (char) (chars[13] ^ 0);
        chars[0] = (char) (chars[5] ^ 0x37);
        chars[19] = (char) (chars[10] ^ 0x44);
        chars[6] = (char) (chars[16] ^ 0x4c);
        chars[17] = (char) (chars[6] ^ 0x4c);
        chars[7] = (char) (chars[17] ^ 2);
        chars[1] = (char) (chars[16] ^ 4);
        chars[3] = (char) (chars[16] ^ 0x19);
        chars[18] = (char) (chars[19] ^ 1);
        chars[15] = (char) (chars[2] ^ 0xe);
        chars[20] = (char) (chars[5] ^ 0x45);
        chars[12] = (char) (chars[1] ^ 0xd);
        chars[8] = (char) (chars[6] ^ 0x4f);
        chars[4] = (char) (chars[5] ^ 8);
        chars[14] = (char) (chars[1] ^ 0xb);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }
}

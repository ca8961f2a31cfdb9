/*
 * Adapts a subscriber of T into a source of R for a downstream subscriber, and fuses with the
 * upstream when the upstream subscription is also a queue source. onSubscribe stores the upstream
 * and then hands this object downstream, so request and cancel pass straight through to the
 * upstream subscription. done makes sure that the terminal events reach downstream only once.
 * Queue calls such as isEmpty and clear go to the upstream queue, while both offer methods always
 * throw.
 */
package solretia;

public abstract class BasicFuseableConditionalSubscriber<T, R> implements Subscriber<T>, QueueSource<R> {

    protected final Subscriber<? super R> downstream;

    protected ReactiveSubscription upstreamSubscription;

    protected QueueSource<T> upstream;

    protected boolean done;

    protected int fusionMode;

    public BasicFuseableConditionalSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        // The rest of the setup runs only when the validator accepts the new subscription against
        // the one already stored.
        if (RequestValidator.validate(this.upstreamSubscription, s)) {
            this.upstreamSubscription = s;
            // The queue view is kept only when the subscription supports it, and fuse relies on it
            // being non-null.
            if (s instanceof QueueSource) {
                this.upstream = (QueueSource<T>) s;
            }

            // Subclasses can override canStart to hold back the downstream onSubscribe and
            // onStart. The default always allows them.
            if (this.canStart()) {
                downstream.onSubscribe(this);
                this.onStart();
            }
        }
    }

    protected boolean canStart() {
        return true;
    }

    protected void onStart() {

    }

    @Override
    public void onError(Throwable e) {
        // An error that arrives after a terminal event is routed to ErrorHandler2 rather than
        // downstream, so downstream sees at most one terminal signal.
        if (this.done) {
            ErrorHandler2.handle(e);
        } else {
            this.done = true;
            this.downstream.onError(e);
        }

    }

    /**
     * Fatal errors are rethrown before anything else. Otherwise the upstream is cancelled first,
     * so no further items arrive, and then the error goes through onError.
     */
    protected final void fail(Throwable e) {
        Exceptions.throwIfFatal(e);
        this.upstreamSubscription.cancel();
        this.onError(e);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }

    protected final int fuse(int i) {
        QueueSource queueSource = this.upstream;
        // Fusion is refused with 0 when there is no upstream queue or when the requested mode has
        // the 4 bit set. fusionMode is updated only when the upstream grants a non-zero mode.
        if (queueSource != null && (i & 4) == 0) {
            int i1 = queueSource.requestFusion(i);
            if (i1 != 0) {
                this.fusionMode = i1;
            }

            return i1;
        } else {
            return 0;
        }
    }

    @Override
    public void request(long l) {
        this.upstreamSubscription.request(l);
    }

    @Override
    public void cancel() {
        this.upstreamSubscription.cancel();
    }

    @Override
    public boolean isEmpty() {
        return this.upstream.isEmpty();
    }

    @Override
    public void clear() {
        this.upstream.clear();
    }

    /**
     * The exception message is built from a char array, and the method always throws, so the queue
     * cannot be fed from outside.
     */
    @Override
    public final boolean offer(R o) {
        char[] cs = new char[21];
        cs[15] = (char) (0xFFFF90FB ^ 0xFFFF909A);
        cs[16] = (char) (cs[15] ^ 0xD);
        cs[20] = (char) (cs[16] ^ 0x4D);
        cs[14] = (char) (cs[16] ^ 0xF);
        cs[5] = (char) (cs[14] ^ 7);
        cs[8] = (char) (cs[16] ^ 3);
        cs[1] = (char) (cs[14] ^ 0xB);
        cs[19] = (char) (cs[20] ^ 0x45);
        cs[7] = (char) (cs[8] ^ 1);
        cs[11] = (char) (cs[8] ^ 0xD);
        cs[2] = (char) (cs[15] ^ 0xE);
        cs[12] = (char) (cs[1] ^ 0xD);
        cs[6] = (char) (cs[11] ^ 0x42);
        cs[4] = (char) (cs[15] ^ 0xD);
        cs[10] = (char) (cs[11] ^ 0x42);
        cs[13] = (char) (cs[20] ^ 1);
        cs[18] = (char) (cs[10] ^ 0x45);
        cs[3] = (char) (cs[5] ^ 0x11);
        cs[17] = (char) (cs[19] ^ 8);
        cs[0] = (char) (cs[8] ^ 0x3C);
        cs[9] = (char) (cs[16] ^ 0x18);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    @Override
    public final boolean offer(R o, R o1) {
        char[] cs = new char[21];
        cs[18] = (char) (0xFFFF8E48 ^ 0xFFFF8E2D);
        cs[14] = (char) (cs[18] ^ 6);
        cs[11] = (char) (cs[18] ^ 7);
        cs[7] = (char) (cs[18] ^ 0xB);
        cs[13] = (char) (cs[14] ^ 0x43);
        cs[20] = (char) (cs[7] ^ 0x4F);
        cs[8] = (char) (cs[13] ^ 0x4F);
        cs[4] = (char) (cs[8] ^ 3);
        cs[17] = (char) (cs[7] ^ 2);
        cs[6] = (char) (cs[11] ^ 0x42);
        cs[9] = (char) (cs[6] ^ 0x54);
        cs[12] = (char) (cs[13] ^ 0x45);
        cs[5] = (char) (cs[4] ^ 8);
        cs[3] = (char) (cs[13] ^ 0x55);
        cs[10] = (char) (cs[5] ^ 0x44);
        cs[0] = (char) (cs[14] ^ 0x30);
        cs[15] = (char) (cs[8] ^ 0xE);
        cs[16] = (char) (cs[10] ^ 0x4C);
        cs[1] = (char) (cs[3] ^ 0x1D);
        cs[2] = (char) (cs[4] ^ 3);
        cs[19] = (char) (cs[15] ^ 5);
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }
}

/*
 * Samples a Flowable on a fixed period: each upstream value overwrites the one held in the
 * AtomicReference this class extends, and a periodic scheduler task takes that value and emits it.
 * Setup follows a fixed order: store the upstream, hand this object downstream, start the timer,
 * then request Long.MAX_VALUE so that upstream is never throttled. Downstream demand is kept in
 * requested, and a tick that has a value but no demand cancels both timer and upstream and ends
 * downstream with MissingBackpressureException. Terminal signals stop the timer and pass straight
 * through, so a value still held at that moment is never emitted.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Type of subscriber that periodically emits the latest received value.
 * @param <T> the input and output value type
 */
public final class LatestSampler<T> extends AtomicReference<T> implements FlowableSubscriber<T>, ReactiveSubscription, Runnable {

    private static final long serialVersionUID = -3517602651313910099L;

    final FlowableSubscriber<? super T> downstream;

    final long period;

    final TimeUnit unit;

    final Scheduler5 scheduler;

    final AtomicLong requested = new AtomicLong();

    /**
     * Holds the periodic task so that cancelTimer can dispose of it from any terminal path.
     */
    final Consumer2 timer = new Consumer2();

    ReactiveSubscription upstream;

    LatestSampler(FlowableSubscriber<? super T> actual, long period, TimeUnit unit, Scheduler5 scheduler) {
        this.downstream = actual;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void a(ReactiveSubscription upstream) {
        // Setup happens only when validateSubscription accepts the new subscription against the
        // one already stored.
        if (RequestValidator.validateSubscription(this.upstream, upstream)) {
            this.upstream = upstream;

            // Downstream gets this object before the timer starts, so its request calls can arrive
            // before the first tick.
            downstream.a(this);

            Consumer2 timer = this.timer;
            Scheduler5 sch = scheduler;
            long p = period;
            // Initial delay and period are both set to period, so the first sample is taken one
            // full period after subscription.
            timer.replace(sch.schedulePeriodicallyDirect(this, p, p, unit));

            upstream.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // A plain overwrite: of several values between two ticks, only the newest is kept.
        lazySet(t);
    }

    @Override
    public void onError(Throwable t) {
        cancelTimer();

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        cancelTimer();

        downstream.onComplete();
    }

    void cancelTimer() {
        DisposableHelper2.dispose(timer);
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validateRequest(n)) {
            // Demand accumulates rather than being replaced, so request(2) followed by request(3)
            // allows five emissions.
            BackpressureUtils.getAndAddRequested(requested, n);
        }
    }

    @Override
    public void cancel() {
        cancelTimer();
        upstream.cancel();
    }

    @Override
    public void run() {
        // getAndSet(null) empties the slot, so each value is emitted at most once and a tick with
        // nothing new emits nothing.
        T o = getAndSet(null);
        if (o != null) {
            if (requested.get() != 0L) {
                downstream.onNext(o);
                // One unit of demand is used up per value delivered.
                BackpressureUtils.getAndSubtractRequested(requested, 1L);
            } else {
                // Upstream and timer are cancelled before the error is signalled, so no further
                // ticks or values follow it.
                cancel();

                // Builds the error message at runtime
                char[] cs = new char[44];
                // Entry 39 is the seed and each later assignment XORs an entry that is already
                // set, so the order of these lines matters.
                cs[39] = (char) (0x450f ^ 0x456a);
                cs[34] = (char) (cs[39] ^ 0x45);
                cs[18] = (char) (cs[34] ^ 0x45);
                cs[25] = (char) (cs[39] ^ 0xa);
                cs[9] = (char) (cs[34] ^ 0x45);
                cs[23] = (char) (cs[18] ^ 0x45);
                cs[36] = (char) (cs[23] ^ 0x45);
                cs[17] = (char) (cs[25] ^ 0x1a);
                cs[29] = (char) (cs[39] ^ 6);
                cs[11] = (char) (cs[36] ^ 0xc);
                cs[19] = (char) (cs[25] ^ 0x4f);
                cs[38] = (char) (cs[23] ^ 0x55);
                cs[31] = (char) (cs[29] ^ 0x43);
                cs[21] = (char) (cs[39] ^ 0x10);
                cs[3] = (char) (cs[29] ^ 0xf);
                cs[7] = (char) (cs[11] ^ 0x1d);
                cs[15] = (char) (cs[17] ^ 0x14);
                cs[20] = (char) (cs[18] ^ 1);
                cs[30] = (char) (cs[3] ^ 7);
                cs[0] = (char) (cs[23] ^ 0x63);
                cs[32] = (char) (cs[36] ^ 0xa);
                cs[41] = (char) (cs[19] ^ 0x54);
                cs[14] = (char) (cs[29] ^ 0x15);
                cs[22] = (char) (cs[23] ^ 0x45);
                cs[5] = (char) (cs[41] ^ 0x1a);
                cs[28] = (char) (cs[20] ^ 5);
                cs[37] = (char) (cs[5] ^ 0x1f);
                cs[12] = (char) (cs[34] ^ 0x54);
                cs[40] = (char) (cs[19] ^ 0x53);
                cs[24] = (char) (cs[25] ^ 0x1b);
                cs[35] = (char) (cs[24] ^ 6);
                cs[27] = (char) (cs[19] ^ 0x4c);
                cs[4] = (char) (cs[25] ^ 0xb);
                cs[42] = (char) (cs[29] ^ 0x10);
                cs[1] = (char) (cs[3] ^ 3);
                cs[33] = (char) (cs[37] ^ 0x17);
                cs[8] = (char) (cs[1] ^ 0x4f);
                cs[6] = (char) (cs[1] ^ 0x48);
                cs[43] = (char) (cs[23] ^ 1);
                cs[13] = (char) (cs[12] ^ 0x54);
                cs[10] = (char) (cs[7] ^ 0x19);
                cs[26] = (char) (cs[23] ^ 0);
                cs[2] = (char) (cs[34] ^ 0x55);
                cs[16] = (char) (cs[17] ^ 0x19);
                String s = new String(cs).intern();
                downstream.onError(new MissingBackpressureException(s));
            }
        }
    }
}

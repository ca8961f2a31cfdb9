package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

/**
 * A {@link DelegatingCloseable} that limits the number of calls passed on to
 * the delegate during each interval. Once the limit is reached, subsequent
 * calls are rejected with a {@link DeviceCheckException}.
 * <p>
 * The {@link #limitListener} can be used to get notification when calls are
 * rejected.
 *
 * @param <C> the context type passed through to the delegate
 */
@ThreadSafe
public class RateLimitedExecutor<C extends AttributeSource>
        extends DelegatingCloseable<C> {

    private final long interval;
    private final Visitor2<RateLimitedExecutor<C>, C> limitListener;

    /**
     * Starting at -1 means the first call with otherFlags >= -1 opens a window.
     */
    private long windowEnd = -1;
    private int tokens = 0;

    /**
     *
     * @param delegate the delegate to call
     * @param interval the time period over which to rate limit calls
     * @param limitListener a {@link Visitor2} called when the rate limit is reached
     */
    public RateLimitedExecutor(
            BlockReader<C> delegate, long interval,
            Visitor2<RateLimitedExecutor<C>, C> limitListener) {
        super(delegate);
        this.interval = interval;
        this.limitListener = limitListener;
    }

    @Override
    public CacheKey read(Matcher4 instruction,
            long otherFlags,
            C checkingContext) throws AbstractCheckException {
        boolean exceeded;

        // otherFlags acts as the current time. A call at or past windowEnd opens a new window and
        // passes, leaving one token. That token lets one more call pass, and later calls in the
        // same window are rejected. With interval 100, calls at 0 and 10 pass, a call at 20 is
        // rejected, and a call at 100 opens a new window.
        synchronized (this) {
            if (windowEnd <= otherFlags) {
                // new interval
                windowEnd = otherFlags + interval;
                tokens = 1;
                exceeded = false;
            } else {
                // within old interval
                exceeded = tokens <= 0;
                if (!exceeded) {
                    tokens -= 1;
                }
            }
        }

        // The listener and the delegate run outside the lock. A rejected call changes neither
        // tokens nor windowEnd.
        if (exceeded) {
            if (limitListener != null) {
                limitListener.accept(new ContextualPair<>(this,
                        checkingContext));
            }
            throw new DeviceCheckException();
        } else {
            return getDelegate().read(instruction, otherFlags, checkingContext);
        }
    }

    /**
     * @return the interval
     */
    public long getInterval() {
        return interval;
    }

}

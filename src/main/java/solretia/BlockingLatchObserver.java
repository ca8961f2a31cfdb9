package solretia;

import java.util.concurrent.CountDownLatch;

/**
 * Abstract class for subscribing with a CountDownLatch and allows external cancellation.
 * @param <T> the value type received
 */
public abstract class BlockingLatchObserver<T>
extends CountDownLatch
implements FlowSubscriber<T> {

    /** The most recently received value. */
    T value;

    /** The exception, if not null. */
    Throwable error;

    /** The upstream subscription in order to be cancelled. */
    ReactiveSubscription upstream;

    /** Indicates that it has been cancelled. */
    volatile boolean done;

    /**
     * Default constructor.
     */
    public BlockingLatchObserver() {
        // Count 1: a single terminal event releases every waiter.
        super(1);
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;

            if (!done) {
                s.request(Long.MAX_VALUE);

                // Cancelled while requesting
                if (done) {
                    this.upstream = RequestValidator.CANCELLED;
                    s.cancel();
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }
    /**
     * Blocks until the latch is released and returns the value it received (if
     * any).
     *
     * @return the received value, if any.
     */
    public final T blockingGet() {
        // Skips waiting if the latch was already released.
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException ex) {
                // An interrupt cancels upstream before rethrowing, so the source stops.
                ReactiveSubscription s = this.upstream;
                this.upstream = RequestValidator.CANCELLED;
                if (s != null) {
                    s.cancel();
                }
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        // An error takes precedence over a value. Completing with neither returns null.
        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }
}

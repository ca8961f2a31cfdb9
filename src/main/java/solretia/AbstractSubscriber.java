package solretia;

import java.util.concurrent.CountDownLatch;

/**
 * Base of a subscriber that a blocking caller waits on: the latch opens when the flow ends
 * (or when the subclass has what it wanted). Requests everything on subscribe.
 */
public abstract class AbstractSubscriber<T> extends CountDownLatch implements Subscriber<T> {
    T value;
    Throwable error;
    ReactiveSubscription subscription;

    public AbstractSubscriber() {
        super(1);
    }

    @Override
    public final void onSubscribe(ReactiveSubscription s) {
        if (RequestValidator.validate(this.subscription, s)) {
            this.subscription = s;
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}

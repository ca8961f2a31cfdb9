/*
 * Turns each subscriber signal into an item on a shared queue, so a consumer draining it sees the
 * subscription, values, errors, completion and cancellation in arrival order. The subscription is
 * stored as this object's atomic value and can be set once.
 */
package solretia;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber2<T> extends AtomicReference<ReactiveSubscription>
        implements ValueSink<T>, ReactiveSubscription {

    private static final long serialVersionUID = -4875965440900746268L;

    final Queue<Object> queue;
    public static final Object CANCELLED = new Object();
    public QueueSubscriber2(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // Only the first subscription is queued; setOnce rejects any later one.
        if (SubscriptionHelper.setOnce(this, s)) {
            queue.offer(NotificationUtil.subscription(this));
        }
    }

    @Override
    public void onNext(T t) {
        queue.offer(NotificationUtil.next(t));
    }

    @Override
    public void onError(Throwable t) {
        queue.offer(NotificationUtil.error(t));
    }

    @Override
    public void onComplete() {
        queue.offer(NotificationUtil.complete());
    }

    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        if (SubscriptionHelper.cancel(this)) {
            // Offered only by the call that actually cancels, so repeated cancel calls add
            // nothing.
            queue.offer(CANCELLED);
        }
    }

    public boolean isCancelled() {
        // Compares against the helper's marker, not against this class's CANCELLED queue item.
        return get() == SubscriptionHelper.CANCELLED;
    }
}

package solretia;

/**
 * Append-only list of signals in linked arrays of {@code capacity} slots, the last slot of each
 * array pointing to the next. Used by the serializing observers to hold signals that arrive while
 * another thread is emitting; {@link #accept} replays them in order.
 */
public class ObjectQueue<T> {
    final int capacity;

    final Object[] head;

    Object[] tail;

    int offset;

    public ObjectQueue(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(T value) {
        final int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    /** Replaces the first element, so a stored error is replayed before anything else. */
    public void setFirst(T value) {
        head[0] = value;
    }

    /**
     * Replays the stored signals to {@code subscriber} until a terminal one; true if a terminal
     * signal (completion or error) was delivered.
     */
    public <U> boolean accept(Subscriber<? super U> subscriber) {
        Object[] a = head;
        final int c = capacity;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (NotificationUtil.isComplete(o)) {
                    subscriber.onComplete();
                    return true;
                }
                if (NotificationUtil.isError(o)) {
                    subscriber.onError(NotificationUtil.getError(o));
                    return true;
                }
                if (o instanceof NotificationUtil.SubscriptionNotification) {
                    subscriber.onSubscribe(((NotificationUtil.SubscriptionNotification) o).upstream);
                    continue;
                }
                subscriber.onNext(NotificationUtil.<U>getValue(o));
            }
            a = (Object[]) a[c];
        }
        return false;
    }

    /** The same replay to an {@link Observer}; true if a terminal signal was delivered. */
    public <U> boolean accept(Observer<? super U> observer) {
        Object[] a = head;
        final int c = capacity;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (NotificationUtil.isComplete(o)) {
                    observer.onComplete();
                    return true;
                }
                if (NotificationUtil.isError(o)) {
                    observer.onError(NotificationUtil.getError(o));
                    return true;
                }
                observer.onNext(NotificationUtil.<U>getValue(o));
            }
            a = (Object[]) a[c];
        }
        return false;
    }
}

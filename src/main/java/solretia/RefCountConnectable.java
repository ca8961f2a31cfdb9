package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects to the source once the given number of child observers have subscribed.
 *
 * @param <T> the value type of the sequence
 */
public final class RefCountConnectable<T> extends Observable2<T> {
    /** The wrapped connectable source. */
    final ConnectableObservable2<? extends T> source;

    /** The number of observers required. */
    final int subscriberCount;
    /** Counts the observers subscribed so far. */
    final AtomicInteger subscriberCounter;

    /** Passed to the source when connecting. */
    final Consumer5<? super Disposable3> connection;

    /**
     * Constructor.
     *
     * @param source the connectable source to decorate
     * @param subscriberCount the number of observers required
     */
    public RefCountConnectable(
            ConnectableObservable2<? extends T> source, int subscriberCount,
            Consumer5<? super Disposable3> connection) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.connection = connection;
        subscriberCounter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> child) {
        // The child is attached before it is counted, so it is already subscribed when the connect
        // happens.
        source.subscribe(child);

        // The equality check connects exactly once, on the subscriberCount-th subscriber. For
        // example, with 2 the second subscriber connects. With 0 or less it never connects,
        // because the first increment already yields 1.
        if (subscriberCounter.incrementAndGet() == subscriberCount) {
            source.connect(connection);
        }
    }
}

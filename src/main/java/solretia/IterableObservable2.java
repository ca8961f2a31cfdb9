/*
 * Gets a fresh iterator from the Iterable on each subscription and hands it to subscribeIterator,
 * which probes it once before any subscription object exists. A failure while getting or probing
 * the iterator is sent to the subscriber as an error. An empty iterator completes the subscriber
 * at once.
 */
package solretia;

import java.util.Iterator;

/**
 * Emits the items of an Iterable to a subscriber.
 *
 * @param <T> the value type
 */
public final class IterableObservable2<T> extends Observable2<T> {

    final Iterable<? extends T> source;

    public IterableObservable2(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Iterator<? extends T> it;

        try {
            it = source.iterator();
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }

        subscribeIterator(s, it);
    }

    public static <T> void subscribeIterator(Subscriber<? super T> s, Iterator<? extends T> it) {

        boolean has;
        try {
            // Probing hasNext here lets an empty source finish without building a subscription
            // that would walk the iterator.
            has = it.hasNext();
        } catch (Throwable e) {
            ErrorHandler3.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }

        if (!has) {
            EmptySubscription.complete(s);
            return;
        }

        // A conditional subscriber gets the subscription type that takes it in its conditional
        // form; any other subscriber gets the plain iterator subscription.
        if (s instanceof ConditionalSubscriber) {
            s.onSubscribe(new IterableSubscription<T>((ConditionalSubscriber<? super T>) s, it));
        } else {
            s.onSubscribe(new IteratorSubscription<T>(s, it));
        }
    }
}

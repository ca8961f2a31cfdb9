/*
 * Subscribes an observer to its source through a RepeatSubscriber. The observer receives a
 * SubscriberBase arbiter first. A RepeatSubscriber built from the observer, an adjusted count, the
 * arbiter and the source is then started with drain().
 */
package solretia;

public final class TakeOperator<T> extends AbstractObservable<T, T> {
    final long count;
    
    public TakeOperator(final FlowSource<T> source, final long count) {
        super(source);
        this.count = count;
    }
    
    @Override
    public void subscribeActual(final Subscriber<? super T> observer) {
        final SubscriberBase arbiter = new SubscriberBase(false);
        observer.onSubscribe(arbiter);
        // A count of 0 yields -1, and Long.MIN_VALUE wraps to Long.MAX_VALUE in the subtraction.
        final long count = this.count;
        // Hands RepeatSubscriber one less than count, so 5 becomes 4. Long.MAX_VALUE passes
        // through unchanged.
        final long n = (count != Long.MAX_VALUE) ? (count - 1L) : Long.MAX_VALUE;
        final RepeatSubscriber<T> subscriber = new RepeatSubscriber<T>(observer, n, arbiter, this.source);
        subscriber.drain();
    }
}

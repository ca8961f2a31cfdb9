package solretia;

/**
 * A Subscription implementation that signals a single value
 * if there is demand.
 *
 * @param <T> the value type
 */
public final class SingleValueSubscription<T> implements ReactiveSubscription {
    final Subscriber<? super T> subscriber;

    final T value;

    boolean done;

    SingleValueSubscription(T value, Subscriber<? super T> subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        if (n > 0L && !done) {
            done = true;
            Subscriber<? super T> downstream = subscriber;
            downstream.onNext(value);
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
    }
}

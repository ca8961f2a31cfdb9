package solretia;

/** A {@link Subscriber} of the backpressured sources that follow the stream rules strictly. */
public interface FlowSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(ReactiveSubscription s);
}

package solretia;

/**
 * Adapts an {@link EventPublisher} to an {@link Observable6}.
 *
 * @param <T> the value type to emit
 */
public final class PublisherFlowable<T> extends Observable6<T> {

    final EventPublisher<? extends T> publisher;

    public PublisherFlowable(EventPublisher<? extends T> publisher) {
        this.publisher = publisher;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
       // Every subscription wraps the observer in a new SubscriberAdapter6 before subscribing to
       // the publisher.
       publisher.subscribe(new SubscriberAdapter6<T>(observer));
    }
}

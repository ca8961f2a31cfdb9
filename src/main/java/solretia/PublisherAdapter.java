/*
 * Adapts a java.util.concurrent.Flow.Publisher to the Publisher interface by wrapping each
 * subscriber in FlowSubscriberAdapter.
 */
package solretia;

import java.util.concurrent.Flow;

/**
 * Exposes a {@link Flow.Publisher} as a {@link Publisher}.
 */
public final class PublisherAdapter<T> implements Publisher<T> {

    final Flow.Publisher<? extends T> publisher;

    public PublisherAdapter(Flow.Publisher<? extends T> publisher) {
        this.publisher = publisher;
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        // A null subscriber is passed on as null, so the Flow publisher applies its own null
        // handling.
        publisher.subscribe(subscriber == null ? null : new FlowSubscriberAdapter<>(subscriber));
    }
}

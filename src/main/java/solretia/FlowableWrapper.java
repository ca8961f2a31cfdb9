/*
 * Adapts an ObservableSource3 into a FlowableSource: each subscriber is wrapped in
 * SubscriberAdapter3 and handed to the source, and toPublisher wraps the same source through
 * ErrorHandler2.
 */
package solretia;

public final class FlowableWrapper<T> extends ObservableBase implements FlowableSource<T> {
    final ObservableSource3<T> source;

    public FlowableWrapper(final ObservableSource3<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(EventObserver2 s) {
        source.subscribe(new SubscriberAdapter3<>(s));
    }

    @Override
    public Observable7<T> toPublisher() {
        return ErrorHandler2.wrap(new ProxyPublisher(source));
    }
}

/*
 * On each subscription, pairs the observer with the mapper in a FallbackSubscriber, gives that to
 * the observer as its handle, then passes it to the source.
 */
package solretia;

public final class MappedObservable<R> extends Observable3<R> {

    final EventListener source;
    final Subscriber2<? extends R> mapper;

    public MappedObservable(EventListener source, Subscriber2<? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> observer) {
        FallbackSubscriber subscriber = new FallbackSubscriber<>(observer, mapper);
        // The observer receives its handle before the source sees the subscriber.
        observer.onSubscribe(subscriber);
        source.onEvent(subscriber);
    }
}

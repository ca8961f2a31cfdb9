/*
 * On subscription, the subscriber is wrapped in SerializedObserver3 and then in a
 * DebounceSubscriber that carries the mapper, and that chain is subscribed to the source.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapObservable13<T, U> extends AbstractObservable<T, T> {
    final Function2<? super T, ? extends Publisher<U>> mapper;

    public FlatMapObservable13(Publisher<T> source, Function2<? super T, ? extends Publisher<U>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new DebounceSubscriber<>(
                new SerializedObserver3<>(s), mapper));
    }
}

/*
 * Each subscription wraps the downstream observer together with the mapper in a SubscriberRef and
 * subscribes that to the upstream source. The mapper turns each upstream item into an inner
 * Subscribable source.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapObservable5<T, R> extends AbstractUpstreamObservable<T, R> {
    /**
     * Supplied at construction and shared by every subscription to this observable.
     */
    final Function2<? super T, ? extends Subscribable<? extends R>> mapper;

    public FlatMapObservable5(Subscribable<T> subscribable, Function2<? super T, ? extends Subscribable<? extends R>> function) {
        super(subscribable);
        this.mapper = function;
    }

    @Override
    public void subscribeActual(Observer2<? super R> Observer2) {
        this.source.subscribe(new SubscriberRef<>(Observer2, this.mapper));
    }
}

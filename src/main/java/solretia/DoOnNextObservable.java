/*
 * Wraps each subscribing observer, together with the onAfterNext consumer, in a new
 * AfterNextSubscriber and subscribes that wrapper to the source.
 */
package solretia;

public final class DoOnNextObservable<T>
        extends Observable8<T, T> {
    final Consumer5<? super T> onAfterNext;

    public DoOnNextObservable(Subscriber2<T> source, Consumer5<? super T> onAfterNext) {
        super(source);
        this.onAfterNext = onAfterNext;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        this.source.subscribe(new AfterNextSubscriber<>(observer, this.onAfterNext));
    }
}

/*
 * Adapts a Subscriber2 source into an Observable6 of Long. Each subscriber is wrapped in its own
 * CountSingleObserver. toFlowable wraps the same source in a SourceAdapter and passes it through
 * RxPlugins.onAssembly.
 */
package solretia;

public final class LongCountObservable<T> extends Observable6<Long> implements ToFlowable<Long> {
    final Subscriber2<T> source;

    public LongCountObservable(Subscriber2<T> subscriber2) {
        this.source = subscriber2;
    }

    @Override
    public void subscribeActual(Observer3<? super Long> observer) {
        // Each subscriber gets its own CountSingleObserver, subscribed to the shared source.
        this.source.subscribe(new CountSingleObserver(observer));
    }

    @Override
    public Observable3<Long> toFlowable() {
        return RxPlugins.onAssembly(new SourceAdapter(this.source));
    }
}

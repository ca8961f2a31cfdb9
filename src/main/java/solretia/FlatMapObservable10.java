/*
 * Adapts a source publisher into a flat-mapping stream by connecting each subscriber to the source
 * through a new ObserverParent. That ObserverParent carries the mapper, the error-delay flag and
 * the concurrency limit, so subscriptions share no state.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapObservable10<T, R> extends AbstractObservable<T, R> {
    final Function2<? super T, ? extends ObservableSource<? extends R>> mapper;
    final boolean delayErrors;
    final int maxConcurrency;

    public FlatMapObservable10(Publisher<T> source, Function2<? super T, ? extends ObservableSource<? extends R>> mapper, boolean delayError,
                               int maxConcurrency) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayError;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> s) {
        source.subscribe(new ObserverParent<T, R>(s, mapper, delayErrors, maxConcurrency));
    }
}

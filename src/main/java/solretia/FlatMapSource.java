/*
 * An Observable that, on each subscription, subscribes to the upstream source with a
 * ValueFlatMapObserver wrapping the downstream observer and the mapper, which turns each upstream
 * item into a Subscribable.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapSource<T, R> extends Observable<R> {
    final Function2<? super T, ? extends Subscribable<? extends R>> mapper;

    final ObservableSource<? extends T> source;

    public FlatMapSource(ObservableSource<? extends T> source, Function2<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super R> t) {
        source.subscribe(new ValueFlatMapObserver<>(t, mapper));
    }

}

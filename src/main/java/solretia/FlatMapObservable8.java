package solretia;

import solretia.functions.Function2;

public final class FlatMapObservable8<T, R> extends Observable2<R> {
    final ObservableSource2<T> source;
    final Function2<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapObservable8(ObservableSource2<T> source, Function2<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Each subscription wraps the observer in a new FlatMapIterableSubscriber2 that shares the
     * mapper. Nothing reaches source until subscribe is called.
     */
    @Override
    public void subscribeActual(Subscriber<? super R> observer) {
        source.subscribe(new FlatMapIterableSubscriber2<T, R>(observer, mapper));
    }
}

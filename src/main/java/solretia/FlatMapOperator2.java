/*
 * Connects a flat-map stage to its upstream source. Subscribing wraps the downstream observer in a
 * FlatMapObserver that carries the mapper, and hands that wrapper to the source.
 */
package solretia;

public final class FlatMapOperator2<T, R> extends Observable9<R> {

    final SourceAcceptor<T> source;

    final Mapper<? super T, ? extends ObservableSource2<? extends R>> mapper;

    public FlatMapOperator2(
            SourceAcceptor<T> source,
            Mapper<? super T, ? extends ObservableSource2<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> observer) {
        // A new FlatMapObserver is created per subscription, so separate subscribers never share
        // mapping state.
        source.accept(new FlatMapObserver<>(observer, mapper));
    }

}

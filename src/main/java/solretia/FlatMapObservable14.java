/*
 * Observable that, on each subscription, wraps the downstream observer and the mapper in a
 * FlatMapSingleObserver and hands that to the single source.
 */
package solretia;

import solretia.functions.Function4;

public final class FlatMapObservable14<T, R> extends Observable3<R> {
    final SourceAcceptor<T> source;
    final Function4<? super T, ? extends Subscriber2<? extends R>> mapper;

    public FlatMapObservable14(SourceAcceptor<T> singleSource, Function4<? super T, ? extends Subscriber2<? extends R>> function) {
        this.source = singleSource;
        this.mapper = function;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> observer) {
        FlatMapSingleObserver<T, R> parent = new FlatMapSingleObserver<>(observer, this.mapper);
        // onSubscribe runs before the source is subscribed, so the downstream holds the parent
        // before any signal can reach it.
        observer.onSubscribe(parent);
        this.source.accept(parent);
    }
}

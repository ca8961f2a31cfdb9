/*
 * Wraps a source Observable2 so that each subscription is routed through a FlatMapSubscriber5
 * built from the stored mapper, prefetch and error mode, which passes results on to the downstream
 * subscriber.
 */
package solretia;

import solretia.functions.Function4;

public final class ConcatMapOperator<T, R> extends Observable2<R> {
    final Function4<? super T, ? extends Observable6<? extends R>> mapper;
    final ErrorMode2 errorMode;
    final Observable2<T> source;
    final int prefetch;

    public ConcatMapOperator(Observable2<T> source, Function4<? super T, ? extends Observable6<? extends R>> mapper, ErrorMode2 errorMode, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Subscriber<? super R> observer) {
        // A new FlatMapSubscriber5 is built for each subscription, so no per-subscriber state is
        // shared between subscribers.
        this.source.subscribe(new FlatMapSubscriber5(observer, this.mapper, this.prefetch, this.errorMode));
    }
}

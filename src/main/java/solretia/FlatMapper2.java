/*
 * For each input t, gets an ObservableSource3 of U from source and returns a MapObservable2 that
 * combines each U with that same t through mapper into an R.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapper2<T, R, U> implements solretia.functions.Function2<T,ObservableSource3<R>>{

    private final solretia.BiFunction3<? super T, ? super U, ? extends R> mapper;
    private final Function2<? super T, ? extends ObservableSource3<? extends U>> source;

    FlatMapper2(BiFunction3<? super T, ? super U, ? extends R> mapper, Function2<? super T, ? extends ObservableSource3<? extends U>> source) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override public ObservableSource3<R> apply(T t) throws Exception {
        final ObservableSource3<? extends U> us = source.apply(t);
        // Binding t turns the two-argument mapper into a one-argument function over U; any
        // exception from source.apply propagates before this step.
        Function2<U, R> mapper2 = new BoundFunction<>(mapper, t);
        return new MapObservable2<>(us, mapper2);
    }
}

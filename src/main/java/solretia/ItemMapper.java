package solretia;

import solretia.functions.Function2;

/**
 * Turns each item w into a Publisher that emits w at most once, whether the mapped publisher emits
 * or stays empty.
 */
public final class ItemMapper<T, U> implements Function2<T, Publisher<T>> {
    final Function2<? super T, ? extends Publisher<U>> mapper;

    ItemMapper(Function2<? super T, ? extends Publisher<U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public Publisher<T> apply(T w) throws Exception {
        // Exceptions thrown by the mapper propagate out of apply.
        Publisher<U> p = mapper.apply(w);

        // emit at most one item from p, then replace it (or its absence) with w
        return new LimitedPublisher<U>(p, 1L).map(Functions2.justFunction(w)
        ).defaultIfEmpty(w);
    }
}

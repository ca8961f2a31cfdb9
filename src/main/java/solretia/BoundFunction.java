package solretia;

import solretia.functions.Function2;

/** The combiner of {@link FlatMapper2} with the outer value bound: maps an inner value u to combiner(t, u). */
final class BoundFunction<T, U, R> implements Function2<U, R> {
    final BiFunction3<? super T, ? super U, ? extends R> combiner;
    final T t;

    BoundFunction(BiFunction3<? super T, ? super U, ? extends R> combiner, T t) {
        this.combiner = combiner;
        this.t = t;
    }

    @Override
    public R apply(U u) throws Exception {
        return combiner.apply(t, u);
    }
}

/*
 * Adapts a consumer into a reduce step: apply runs the accumulator on the state and observer, then
 * returns the same state object, so accumulation mutates that state in place.
 */
package solretia;

public final class ReducerCollector<T, S> implements BiFunction3<S, ResultObserver5<T>, S> {

    ReducerCollector(ThrowingBiConsumer<S, ResultObserver5<T>> accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public S apply(S s, ResultObserver5<T> t) throws Exception {
        this.accumulator.accept(s, t);
        return s;
    }
    final ThrowingBiConsumer<S, ResultObserver5<T>> accumulator;
}

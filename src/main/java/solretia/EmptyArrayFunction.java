package solretia;

import solretia.functions.Function2;

/**
 * The mapping of a {@link CombineLatestObservable} without other sources: each main value alone goes
 * to the combiner as a one-element array; a null result is an error.
 */
final class EmptyArrayFunction<T, R> implements Function2<T, R> {
    final CombineLatestObservable<T, R> parent;

    EmptyArrayFunction(CombineLatestObservable<T, R> parent) {
        this.parent = parent;
    }

    @Override
    public R apply(T t) throws Exception {
        R v = parent.combiner.apply(new Object[] { t });
        if (v == null) {
            throw new NullPointerException("The combiner returned a null value");
        }
        return v;
    }
}

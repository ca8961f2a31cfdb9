/*
 * Emits one Boolean telling whether two publishers produce equal sequences, pairing their items
 * through a comparer that may throw, with prefetch passed on to the worker.
 */
package solretia;

public final class SequenceEqual<T> extends Observable2<Boolean> {

    final Publisher<? extends T> firstSource;
    final Publisher<? extends T> secondSource;
    final ThrowingBiPredicate<? super T, ? super T> comparer;
    final int prefetch;

    public SequenceEqual(Publisher<? extends T> firstSource, Publisher<? extends T> secondSource, ThrowingBiPredicate<? super T, ? super T> comparer, int prefetch) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.comparer = comparer;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Subscriber<? super Boolean> observer) {
        // The observer is given parent before parent is handed the two sources, so it already
        // holds parent when they are passed on.
        EqualObserver<T> parent = new EqualObserver<T>(observer, prefetch, comparer);
        observer.a(parent);
        parent.a(firstSource, secondSource);
    }

}

/*
 * Reduces the source with the combiner by subscribing a new ReduceSubscriber6, which carries the
 * subscriber and the combiner, each time subscribeActual runs.
 */
package solretia;

public final class SingleCombineLatest<T> extends AbstractObservable<T, T> {
    final BiFunction3<T, T, T> combiner;


    public SingleCombineLatest(Publisher<T> source, BiFunction3<T, T, T> combiner) {
        super(source);
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new ReduceSubscriber6<>(s, combiner));
    }
}

/*
 * Wraps a source so that each subscriber receives only the items the predicate accepts; the
 * filtering is done by a FilterObserver7 created for each subscription.
 */
package solretia;

public final class ObservableFilter<T> extends SourceObservable4<T, T> {
    final ThrowingPredicate<? super T> predicate;

    public ObservableFilter(ObservableSource3<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new FilterObserver7<>(observer, predicate));
    }
}

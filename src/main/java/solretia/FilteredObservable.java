/*
 * Filters a source lazily: nothing subscribes until subscribeActual, which subscribes the source
 * with a FilterObserver5 holding the downstream observer and the predicate.
 */
package solretia;

public final class FilteredObservable<T> extends Observable9<T> {
    final Predicate4<? super T> predicate;

    final ObservableSource2<T> source;

    public FilteredObservable(ObservableSource2<T> source, Predicate4<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> t) {
        source.subscribe(new FilterObserver5<T>(t, predicate));
    }
}

/*
 * Observable operator that subscribes to its source through a FilterSubscriber, which wraps the
 * downstream observer and the predicate.
 */
package solretia;

public final class ObservableFilter2<T> extends SourceObservable4<T, T> {
    final ThrowingPredicate<? super T> predicate;

    public ObservableFilter2(ObservableSource3<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        // Each subscription gets its own FilterSubscriber wrapper.
        source.subscribe(new FilterSubscriber<T>(s, predicate));
    }
}

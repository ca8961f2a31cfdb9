/*
 * Builds an observable that subscribes to the second source. It hands that source a
 * SourceObserver5 holding the downstream observer and the first source.
 */
package solretia;

public final class ChainedSource5<T, U> extends BaseObservable<T> {
    final ObservableSource<T> firstSource;

    final ObservableSource<U> secondSource;

    public ChainedSource5(ObservableSource<T> firstSource, ObservableSource<U> secondSource) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super T> observer) {
        this.secondSource.subscribe(new SourceObserver5<>(observer, this.firstSource));
    }
}

/*
 * Wraps an ObservableSource2 so each subscriber is attached through a SafeObserver8 that is built
 * from this source and the subscriber; the onTerminate action is kept in a field that the wrapper
 * can read through that parent reference.
 */
package solretia;

public final class DoOnTerminateSource<T> extends Observable6<T> {
    final ObservableSource2<T> source;
    final ThrowingRunnable2 onTerminate;

    public DoOnTerminateSource(ObservableSource2<T> source, ThrowingRunnable2 onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    public void subscribeActual(final Observer3<? super T> observer) {
        // Every subscription builds a new wrapper around its own observer.
        source.subscribe(new SafeObserver8<T>(this, observer));
    }
}

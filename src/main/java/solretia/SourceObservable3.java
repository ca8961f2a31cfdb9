package solretia;

/**
 * Exposes an ObservableSource2 as an Observable6, wrapping each subscribing observer.
 */
public final class SourceObservable3<T> extends Observable6<T> {
    final ObservableSource2<? extends T> source;

    public SourceObservable3(ObservableSource2<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        // Each subscription gets its own wrapper, so no wrapper state is shared between observers.
        source.subscribe(new WrappingObserver<T>(observer));
    }
}

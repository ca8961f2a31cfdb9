package solretia;

/**
 * A single that runs errorConsumer on the source's error before passing the error on; the work is
 * done by {@link ErrorMappingObserver}.
 */
public final class ErrorConsumingSource<T> extends Observable6<T> {
    final Observable6<T> source;

    final ThrowingConsumer2<? super Throwable> errorConsumer;

    public ErrorConsumingSource(Observable6<T> source, ThrowingConsumer2<? super Throwable> errorConsumer) {
        this.source = source;
        this.errorConsumer = errorConsumer;
    }

    @Override
    protected void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new ErrorMappingObserver(this, observer));
    }
}

package solretia;

/**
 * A single that runs callbacks with the source's value (and a null error) or with its error (and a
 * null value) before passing the outcome on; the work is done by {@link SafeObserver}.
 */
public final class ObservableOwner<T> extends Observable6<T> {
    final Observable6<T> source;

    final ThrowingBiConsumer<? super T, ? super Throwable> callbacks;

    public ObservableOwner(Observable6<T> source, ThrowingBiConsumer<? super T, ? super Throwable> callbacks) {
        this.source = source;
        this.callbacks = callbacks;
    }

    @Override
    protected void subscribeActual(Observer3<? super T> observer) {
        source.subscribe(new SafeObserver(this, observer));
    }
}

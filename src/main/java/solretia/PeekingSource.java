package solretia;

/**
 * Single-value source that runs {@code action} on the value before passing it on; a failing
 * action turns into an error downstream ({@link CatchingSubscriber}).
 */
public final class PeekingSource<T> extends BaseObservable<T> {
    final ObservableSource<T> source;

    final ThrowingConsumer2<? super T> action;

    public PeekingSource(ObservableSource<T> source, ThrowingConsumer2<? super T> action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(ValueObserver3<? super T> observer) {
        source.subscribe(new CatchingSubscriber(this, observer));
    }
}

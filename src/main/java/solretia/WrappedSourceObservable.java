package solretia;

/**
 * SourceObservable5 (ignoreElements) as a backpressured stream: the source's items are dropped,
 * only its completion or error reaches the subscriber.
 */
public final class WrappedSourceObservable<T> extends Observable2<T> {
    final Observable2<T> source;

    public WrappedSourceObservable(Observable2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new IgnoreElementsSubscriber<T>(s));
    }
}

package solretia;

/** Observable count: one value, the number of items the source emitted, when it completes. */
public final class SourceAdapter<T> extends Observable3<Long> {
    final Subscriber2<T> source;

    public SourceAdapter(Subscriber2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(ReactiveSubscriber<? super Long> observer) {
        source.subscribe(new CountObserver(observer));
    }
}

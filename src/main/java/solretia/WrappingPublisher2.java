package solretia;

/**
 * Subscribes downstream observers to the source through a wrapping observer.
 *
 * @param <T>
 *            the value type emitted to the subscribers
 */
public final class WrappingPublisher2<T> extends UpstreamPublisher<T, T> {
    /**
     * Wraps a source publisher.
     * @param source the source publisher to wrap
     */
    public WrappingPublisher2(Flowable2<T> source) 
    {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) 
    {
        // Each subscription gets its own WrappedObserver around the downstream observer, so
        // subscribers share no wrapper.
        source.subscribe(new WrappedObserver<>(s));
    }
    
}

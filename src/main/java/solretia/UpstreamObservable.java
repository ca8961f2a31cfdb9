package solretia;

public final class UpstreamObservable<T> extends Observable2<T> {
    private final Subscriber2<T> upstream;

    public UpstreamObservable(Subscriber2<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // Each subscription wraps its observer in a new SubscriberObserver.
        upstream.subscribe(new SubscriberObserver<>(observer));
    }
}

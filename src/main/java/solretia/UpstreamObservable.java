package solretia;

public final class UpstreamObservable<T> extends Observable2<T> {
    private final Subscriber2<T> upstream;

    public UpstreamObservable(Subscriber2<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Each subscription wraps its observer in a new ObserverWrapper2.
        upstream.subscribe(new ObserverWrapper2<>(observer));
    }
}

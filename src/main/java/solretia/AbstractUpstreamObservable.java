package solretia;

/** Base of an operator with one upstream source of {@code T}, emitting {@code U}. */
public abstract class AbstractUpstreamObservable<T, U> implements Subscribable<U> {
    /** The upstream source. */
    protected final Subscribable<T> source;

    protected AbstractUpstreamObservable(Subscribable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Observer2<? super U> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer2<? super U> observer);
}

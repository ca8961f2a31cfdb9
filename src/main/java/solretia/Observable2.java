package solretia;

/** Base of a source: {@code subscribe} hands the observer to the subclass's {@code subscribeActual}. */
public abstract class Observable2<T> implements Publisher<T> {
    static final int BUFFER_SIZE = 128;

    /** Default prefetch and buffer size of the operators. */
    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    @Override
    public void subscribe(Subscriber<? super T> observer) {
        ObjectHelper2.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Subscriber<? super T> observer);

    /** A connectable replay of this source that keeps at most {@code bufferSize} items (ReplayObservable). */
    public ConnectableObservable2<T> replay(int bufferSize, boolean eagerTruncate) {
        return ReplayObservable.replayBuffered(this, bufferSize, eagerTruncate);
    }

    /** A connectable replay of this source that keeps every item (ReplayObservable). */
    public ConnectableObservable2<T> toConnectable() {
        return ReplayObservable.replay(this);
    }
}

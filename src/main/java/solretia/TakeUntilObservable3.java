/*
 * Connects a child subscriber to the source through a TakeUntilSubscriber that also subscribes to
 * a second stream, other.
 */
package solretia;

public final class TakeUntilObservable3<T, U> extends Observable8<T, T> {
    final Subscriber2<? extends U> other;

    public TakeUntilObservable3(Subscriber2<T> source, Subscriber2<? extends U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> child) {
        TakeUntilSubscriber parent = new TakeUntilSubscriber(child);
        // The child receives its subscription handle first; other is subscribed before the source,
        // so parent is already listening to other when the source starts.
        child.onSubscribe(parent);
        this.other.subscribe(parent.otherSubscriber);
        source.subscribe(parent);
    }
}

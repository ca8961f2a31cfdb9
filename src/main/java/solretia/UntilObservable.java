package solretia;

/**
 * @param <T> the main source value type
 * @param <U> the other source value type
 */
public final class UntilObservable<T, U> extends Observable2<T> {


    final FlowSource<? extends T> main;

    final FlowSource<U> other;

    public UntilObservable(FlowSource<? extends T> source, FlowSource<U> other) {
        this.main = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        final MainSubscriber upr = new MainSubscriber<T>(s, main);

        // The downstream gets its subscription before other is subscribed. main is handed to
        // MainSubscriber rather than subscribed here.
        s.onSubscribe(upr);

        other.subscribe(upr.otherSubscriber);
    }
}

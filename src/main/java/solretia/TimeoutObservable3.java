/*
 * Relays source items through a TimeoutMainObserver that holds the fallback publisher and a
 * timeout part. The timeout part is subscribed to the separate signal source before the main
 * source.
 */
package solretia;

public final class TimeoutObservable3<T, U> extends AbstractUpstreamObservable<T, T> {

    final SignalSource<U> timeoutSource;

    final Publisher2<? extends T> fallback;

    public TimeoutObservable3(Publisher2<T> source, SignalSource<U> timeoutSource, Publisher2<? extends T> fallback) {
        super(source);
        this.timeoutSource = timeoutSource;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        final TimeoutMainObserver parent = new TimeoutMainObserver<>(t, fallback);
        // onSubscribe runs before either upstream is subscribed, so the observer holds its handle
        // before any signal can reach it.
        t.onSubscribe(parent);

        timeoutSource.subscribe(parent.timeout);

        source.subscribe(parent);
    }

}

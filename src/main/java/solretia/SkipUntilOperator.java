/*
 * Subscribes the source with a SingleObserverSubscription that holds the downstream observer and
 * the other publisher; that class decides what gets skipped.
 */
package solretia;

public final class SkipUntilOperator<T, U> extends AbstractUpstreamObservable<T, T> {

    final Publisher<U> other;

    public SkipUntilOperator(Subscribable<T> source, Publisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new SingleObserverSubscription<>(observer, other));
    }
}

/*
 * Operator that subscribes its upstream through a SlidingWindowSubscriber built from the
 * downstream subscriber and count.
 */
package solretia;

public final class ObservableLimit<T> extends AbstractObservable<T, T> {

    final int count;

    public ObservableLimit(Publisher<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new SlidingWindowSubscriber<>(s, count));
    }
}

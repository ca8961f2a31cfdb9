package solretia;

import java.util.function.Predicate;

/**
 * Per subscriber, passes the source's items through a FilterObserver8 built with predicate.
 */
public final class FilterPublisher<T> extends AbstractObservable<T, T> {

    final Predicate<? super T> predicate;

    public FilterPublisher(Publisher<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> actual) {
        // Each subscription gets its own FilterObserver8.
        source.subscribe(new FilterObserver8<>(actual, predicate));
    }
}

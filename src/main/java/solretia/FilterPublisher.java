package solretia;

/**
 * Per subscriber, passes the source's items through a PredicateSubscriber built with predicate.
 */
public final class FilterPublisher<T> extends AbstractObservable<T, T> {

    final ThrowingPredicate<? super T> predicate;

    public FilterPublisher(aVP<T> source, ThrowingPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(aCT<? super T> actual) {
        // Each subscription gets its own PredicateSubscriber.
        source.f(new PredicateSubscriber<>(actual, predicate));
    }
}

/*
 * Operator that joins a source, a second "other" source and a fallback through one UntilObserver
 * for each subscriber.
 */
package solretia;

public final class TakeUntilOperator6<T, U> extends AbstractObservable2<T, T> {
    final SourceAcceptor<U> other;
    final SourceAcceptor<? extends T> fallback;

    public TakeUntilOperator6(SourceAcceptor<T> source, SourceAcceptor<U> other,
            SourceAcceptor<? extends T> fallback) {
        super(source);
        this.other = other;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> consumer) {
        UntilObserver until = new UntilObserver<>(consumer, fallback);
        consumer.onSubscribe(until);
        // The consumer gets its handle first, and other is subscribed before source, so other's
        // observer is in place before source can emit.
        other.accept(until.otherObserver);
        source.accept(until);
    }
}

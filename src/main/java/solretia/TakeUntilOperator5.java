/*
 * Subscribes the downstream observer by wrapping it, together with the other publisher, in a
 * TakeUntilObserver2 and handing that wrapper to the upstream source.
 */
package solretia;

public final class TakeUntilOperator5<T, U> extends AbstractObservable2<T, T> {
    final Publisher<U> other;

    public TakeUntilOperator5(SourceAcceptor<T> source, Publisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        TakeUntilObserver2<T, U> parent = new TakeUntilObserver2<>(observer, other);
        source.accept(parent);
    }
}

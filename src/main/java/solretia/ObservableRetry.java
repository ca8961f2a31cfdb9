package solretia;

import java.util.function.Predicate;

public final class ObservableRetry<T> extends AbstractObservable2<T, T> {

    final Predicate<? super Throwable> predicate;

    /**
     * On each subscription, wraps the downstream observer in a PredicateObserver3 that holds the
     * throwable predicate, then hands that wrapper to the source.
     */
    public ObservableRetry(SourceAcceptor<T> source, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        PredicateObserver3<T> parent = new PredicateObserver3<>(observer, predicate);
        source.accept(parent);
    }

}

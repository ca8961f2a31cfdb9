/*
 * Operator that subscribes its source through an OnErrorFallbackObserver carrying the fallback
 * supplier and the delay flag, so switching from an error to a fallback happens inside that
 * observer.
 */
package solretia;

import solretia.functions.Function2;

public final class FallbackOnErrorOperator<T> extends AbstractUpstreamObservable<T, T> {

    final Function2<? super Throwable, ? extends Subscribable<? extends T>> fallbackSupplier;
    final boolean delayErrors;

    public FallbackOnErrorOperator(
            Subscribable<T> source,
            Function2<? super Throwable, ? extends Subscribable<? extends T>> errorFallbackSupplier,
            boolean delayError) {
        super(source);
        this.fallbackSupplier = errorFallbackSupplier;
        this.delayErrors = delayError;
    }


    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // A new wrapper per subscription keeps each subscriber's fallback state apart; only the
        // two final fields are shared.
        source.subscribe(new OnErrorFallbackObserver<>(observer, fallbackSupplier, delayErrors));
    }
}

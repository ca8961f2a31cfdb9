/*
 * An observable that, on each subscription, passes source a new ErrorSourceObserver holding this
 * instance and the observer; the onError predicate is kept for that observer to use.
 */
package solretia;

public final class ErrorSource extends ObservableBase {

    final Callback7 source;

    final ThrowingPredicate<? super Throwable> onError;

    public ErrorSource(Callback7 source, ThrowingPredicate<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    public void subscribeActual(EventObserver2 observer) {
        source.onResult(new ErrorSourceObserver(this, observer));
    }
}

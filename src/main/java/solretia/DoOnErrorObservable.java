package solretia;

/**
 * Hands the value or the error of the upstream to a callback before passing it on.
 *
 * @param <T> the value type
 */
public final class DoOnErrorObservable<T> extends AbstractUpstreamObservable<T, T> {
    final ThrowingBiConsumer<? super T, ? super Throwable> onError;

    public DoOnErrorObservable(Subscribable<T> source,
                               ThrowingBiConsumer<? super T, ? super Throwable> onError) {
        super(source);
        this.onError = onError;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        source.subscribe(new DoOnEventObserver<T>(s, onError));
    }

}

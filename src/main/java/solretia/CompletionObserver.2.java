package solretia;

/**
 * There is no onNext, so receivers learn only of subscription, completion or an error.
 */
public interface CompletionObserver {

    void onComplete();

    void onError(final Throwable throwable);

    void onSubscribe(final Disposable2 disposable);

}

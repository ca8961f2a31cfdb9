package solretia;

/**
 * Receives the subscription, completion and error signals of a source.
 */
public interface CompletionObserver2 {

    /**
     * Called with the Disposable3 of the subscription.
     * @param d the Disposable3 of the subscription
     */
    void onSubscribe(Disposable3 d);

    /**
     * Called once the source completes.
     */
    void onComplete();

    /**
     * Called once if the source fails.
     * @param e the error that occurred.
     */
    void onError(Throwable e);
}

package solretia;

/**
 * A callback-style sink that consumes an error or a completion event.
 */
public interface ErrorCompletionListener {

    /**
     * Called when an error signal was received.
     * @param error the error received
     */
    void onError(Throwable error);

    /**
     * Called when a completion signal was received.
     */
    void onComplete();
}

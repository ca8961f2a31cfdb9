/*
 * Listener that creates a session and receives start, card result, completion and failure
 * callbacks.
 */
package solretia;

public interface TransactionListener3 {
    BasePair createSession(EntryKey evt, AuthContext ctx);
    void onCardResult(final StatusWrapper result, final AdSdkClient status);
    void onStarted(final AdSdkClient status);
    void onCompleted(final AdSdkClient status);
    void onFailed(final AdSdkClient status);
}

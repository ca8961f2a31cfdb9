package solretia;

/**
 * Receives the outcome of a location request that the in-app location service ran (when HMS Core is
 * not there to run it): doExecute for the answer of the request itself, onComplete for a result
 * that ends it. Both carry the answer's JSON and its status.
 */
public interface ResultListener {
    void doExecute(CallbackResult result);

    void onComplete(CallbackResult result);
}

package solretia;

/**
 * Delivers a failed font fetch to its callback on the dispatcher's handler thread, as
 * TypefaceApplier delivers a fetched typeface.
 */
public class FailureNotifier implements Runnable {

    final FontCallback callback;
    final int reason;

    FailureNotifier(FontResultDispatcher owner, FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }
}

package solretia;

/**
 * Receives the platform's back event; BackCallbackCompat registers onBackInvoked as an
 * OnBackInvokedCallback.
 */
public interface BackHandler {
    void onBackInvoked();
}

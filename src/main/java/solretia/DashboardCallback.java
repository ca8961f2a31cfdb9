package solretia;

/**
 * What the wallet SDK's add-card launcher (SdkActivityLauncher) reports to the screen that started it: the card was
 * added (onReady), the customer left (onCancelled), or the SDK failed with its status.
 */
public interface DashboardCallback {
    void onReady();

    void onCancelled();

    void onError(StatusWrapper error);
}

package solretia;

/**
 * Relays the wallet-to-bank enrollment that a verification screen starts to that screen: a
 * confirmed enrollment (onStart) continues with the screen's wallet update (stop). A critical
 * failure takes the screen's fatal path (setStatus), any other failure its recoverable one
 * (setPriority), both with the generic error.
 */
public class SessionCallbacks implements ProgressListener {
    private final ServiceCallback callback;

    public SessionCallbacks(final ServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.stop();
    }

    @Override
    public void onProgress(final int progress) {
    }

    @Override
    public void onFinished(final boolean critical, final WalletDashboardPresenter.DashboardErrorInfo errorInfo) {
        if (critical) {
            callback.setStatus(ResourceIds81.error_generic);
        } else {
            callback.setPriority(ResourceIds81.error_generic);
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onCancel() {
    }
}

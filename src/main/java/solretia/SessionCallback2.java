package solretia;

/**
 * The session activation that WalletDashboardPresenter.ensureSession starts for a wallet: once the
 * session is active the success callback runs; when activation ends any other way the dashboard's
 * loading is hidden and nothing else runs.
 */
public class SessionCallback2 implements SessionListener2 {
    private final WalletDashboardPresenter<?> presenter;
    private final Runnable successCallback;
    private final WalletFacade wallet;

    public SessionCallback2(final WalletDashboardPresenter<?> presenter, final Runnable successCallback,
            final WalletFacade wallet) {
        this.presenter = presenter;
        this.successCallback = successCallback;
        this.wallet = wallet;
    }

    /** The wallet the session was requested for. */
    public WalletFacade getWallet() {
        return wallet;
    }

    @Override
    public void onSessionActivated() {
        if (successCallback != null) {
            successCallback.run();
        }
    }

    @Override
    public void onSessionAuthenticationRequired() {
        stopLoading();
    }

    @Override
    public void onSessionAuthenticationFailed() {
        stopLoading();
    }

    @Override
    public void onSessionActivationFailed(final String message) {
        stopLoading();
    }

    @Override
    public void onSessionActivationFailedWithLock(final int lockedMinutes) {
        stopLoading();
    }

    @Override
    public void onSessionStillProcessing() {
        stopLoading();
    }

    private void stopLoading() {
        final DashboardView2 view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}

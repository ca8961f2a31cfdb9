/*
 * Reacts to the outcome of a scan for one wallet. A parsed result starts the bank enrollment step
 * through the service. Either failure callback reports a failed enrollment request to the same
 * progress listener.
 */
package solretia;

import bank.telvoro.mobilepay.service.WalletToBankEnrollmentService;

public class EnrollmentAttestListener implements ScanEventListener {

    final WalletToBankEnrollmentService service;

    final String walletId;

    final ProgressListener callback;

    public EnrollmentAttestListener(WalletToBankEnrollmentService service, String walletId, ProgressListener callback) {
        this.service = service;
        this.walletId = walletId;
        this.callback = callback;
    }

    @Override
    public void onResultParsed(DeviceToken attestResult) {
        // The parsed token is not used. Only the stored service, wallet id and callback are passed
        // on.
        WalletToBankEnrollmentService.prepareEnrollmentOf(service, walletId, callback);
    }

    @Override
    public void onScanError(String attestFailedMessage) {
        TaskRunner.post(() -> callback.onFinished(true, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED));
    }

    @Override
    public void onScanCompleted(String attestDeniedMessage) {
        TaskRunner.post(() -> callback.onFinished(true, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED));
    }
}

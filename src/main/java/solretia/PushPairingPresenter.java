package solretia;

import android.content.Intent;

import bank.telvoro.mobilepay.network.model.OpenIDIdentityClaimSource;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;

/**
 * Presenter of the pairing screen (PairingFragment2): hands the result the mobile banking app
 * returns to PairingActivationService and reports success or the error to the view.
 */
public class PushPairingPresenter extends BasePresenter<PairingView> {

    /** Errors the pairing screen shows; each names the string shown on the error screen. */
    public enum PairingError {
        MBA_FIRST_USER(StringIds.pairingErrorMbaFirstUser),
        DEV_SSO_UNSUPPORTED(StringIds.pairingErrorSsoUnsupported);

        private final int codeResource;

        PairingError(int codeResource) {
            this.codeResource = codeResource;
        }

        public int getCodeResource() {
            return codeResource;
        }
    }

    private WalletFacade wallet;
    private boolean isProduction;

    public void setWallet(WalletFacade wallet) {
        this.wallet = wallet;
    }

    /** The view is set up: fill its texts, nothing runs yet. */
    public void onViewReady(boolean isProduction) {
        this.isProduction = isProduction;
        requireView().showRetry();
        requireView().hideProgress();
    }

    /** Already paired: nothing to launch, report success; else show the overlay and start. */
    public void startPairing() {
        PairingActivationService service = ServiceLocator.get(PairingActivationService.class);
        if (service.isPaired()) {
            requireView().showPairingSuccess();
            return;
        }
        requireView().finishPairing();
    }

    /** RESULT_OK from the mobile banking app: verify its identity tokens with the backend. */
    public void onPairingResult(Intent data) {
        requireView().finishPairing();
        PairingActivationService service = ServiceLocator.get(PairingActivationService.class);
        service.requestOpenIdLogin(
                service.buildOpenIdRequest(data, OpenIDIdentityClaimSource.MOBILE_APPLICATION),
                new PairingListener() {
                    @Override
                    public void onPairingActivated() {
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().showPairingSuccess();
                        }
                    }

                    @Override
                    public void onPairingFailed(boolean wrongUser) {
                        if (getView() != null) {
                            getView().hideProgress();
                            getView().showRetry();
                        }
                    }
                });
    }

    /** No app answers the pairing intent: the screen offers the store listing. */
    public void onPairingActivityMissing() {
        requireView().showProgress();
    }

    /** The pairing app refused the launch: the screen offers to retry. */
    public void onPairingFailed(SecurityException e) {
        requireView().showRetry();
    }
}

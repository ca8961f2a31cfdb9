package solretia;

import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmResponse;
import bank.telvoro.mobilepay.service.WalletToBankEnrollmentService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the last enrollment step. The bank's SRP public keys in the reply are stored, and the listener hears
 * onStart, which its owner takes as "enrollment done"; a failed reply ends the enrollment with
 * REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED.
 */
public class EnrollmentConfirmCallback extends ResponseHandler<EnrollmentV2ConfirmResponse> {
    final WalletToBankEnrollmentService service;
    final ProgressListener callback;

    public EnrollmentConfirmCallback(final WalletToBankEnrollmentService service, final ProgressListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccessAsync(final Call<EnrollmentV2ConfirmResponse> call, final Response<EnrollmentV2ConfirmResponse> response) {
        final EnrollmentV2ConfirmResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getServerSRPPublicKeys() != null) {
            ServiceLocator.get(SecureRemotePasswordService.class).storeServerPublicKeys(body.getServerSRPPublicKeys().getServerPublicKeys());
        }
    }

    @Override
    public void onSuccessCore(final Call<EnrollmentV2ConfirmResponse> call, final Response<EnrollmentV2ConfirmResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            callback.onStart();
        } else {
            Logger8.error("enrollment confirm failed: %d", response.code());
            callback.onFinished(false, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED);
        }
    }

    @Override
    public void onFailureAsync(final Call<EnrollmentV2ConfirmResponse> call, final Throwable t) {
    }

    @Override
    public void onFailureCore(final Call<EnrollmentV2ConfirmResponse> call, final Throwable t) {
        Logger8.error(t, "enrollment confirm failed", new Object[0]);
        callback.onFinished(false, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED);
    }
}

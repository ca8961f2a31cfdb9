package solretia;

import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateResponse;
import bank.telvoro.mobilepay.service.WalletToBankEnrollmentService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the wallet-to-bank enrollment start. The bank answers with a new SRP session (session id, group, siid and
 * its signing key), which the SRP service takes over before the enrollment goes on to validating the elements. Any
 * failure ends the enrollment with REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED, as the other steps do.
 */
public class EnrollmentInitiateCallback extends ResponseHandler<EnrollmentV2InitiateResponse> {
    final WalletToBankEnrollmentService service;
    final ProgressListener callback;

    public EnrollmentInitiateCallback(final WalletToBankEnrollmentService service, final ProgressListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccessAsync(final Call<EnrollmentV2InitiateResponse> call, final Response<EnrollmentV2InitiateResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            ServiceLocator.get(SecureRemotePasswordService.class).applySessionData(SessionResponse.from(response.body()));
            WalletToBankEnrollmentService.validateEnrollmentElements(service, callback);
        } else {
            Logger8.error("enrollment initiate failed: %d", response.code());
            TaskRunner.post(() -> callback.onFinished(false, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED));
        }
    }

    @Override
    public void onSuccessCore(final Call<EnrollmentV2InitiateResponse> call, final Response<EnrollmentV2InitiateResponse> response) {
    }

    @Override
    public void onFailureAsync(final Call<EnrollmentV2InitiateResponse> call, final Throwable t) {
    }

    @Override
    public void onFailureCore(final Call<EnrollmentV2InitiateResponse> call, final Throwable t) {
        Logger8.error(t, "enrollment initiate failed", new Object[0]);
        callback.onFinished(false, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED);
    }
}

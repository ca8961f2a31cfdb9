package solretia;

import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsResponse;
import bank.telvoro.mobilepay.service.WalletToBankEnrollmentService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.session.SessionService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the validation of the enrollment's SRP elements. The reply is signed by the bank (its SCA signature); a
 * reply whose signature the SRP service does not accept ends the enrollment. Otherwise the bank's biometry keys (if
 * any) are stored, its application profile applied, and the enrollment is confirmed.
 */
public class WalletEnrollmentCallback extends ResponseHandler<EnrollmentV2ValidateElementsResponse> {
    final WalletToBankEnrollmentService service;
    final ProgressListener callback;

    public WalletEnrollmentCallback(final WalletToBankEnrollmentService service, final ProgressListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccessAsync(final Call<EnrollmentV2ValidateElementsResponse> call, final Response<EnrollmentV2ValidateElementsResponse> response) {
        final EnrollmentV2ValidateElementsResponse body = response.body();
        final SecureRemotePasswordService passwordService = ServiceLocator.get(SecureRemotePasswordService.class);
        if (response.isSuccessful() && body != null && passwordService.verifyServerSignature(body.getScaSignature())) {
            if (body.getServerBiometrySRPPublicKeys() != null) {
                passwordService.storeServerPublicKeys(body.getServerBiometrySRPPublicKeys().getServerPublicKeys());
            }
            ServiceLocator.get(SessionService.class).updateApplicationProfile(body.getProfile());
            WalletToBankEnrollmentService.confirmEnrollment(service, callback);
        } else {
            Logger8.error("enrollment validation failed: %d", response.code());
            TaskRunner.post(() -> callback.onFinished(false, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED));
        }
    }

    @Override
    public void onSuccessCore(final Call<EnrollmentV2ValidateElementsResponse> call, final Response<EnrollmentV2ValidateElementsResponse> response) {
    }

    @Override
    public void onFailureAsync(final Call<EnrollmentV2ValidateElementsResponse> call, final Throwable t) {
    }

    @Override
    public void onFailureCore(final Call<EnrollmentV2ValidateElementsResponse> call, final Throwable t) {
        Logger8.error(t, "enrollment validation failed", new Object[0]);
        callback.onFinished(false, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED);
    }
}

/*
 * Enrolls a wallet with the bank in steps driven by network callbacks. enrollWalletToBank first
 * checks that the CWS cipher key exists and that SRP SCA is enabled. prepareEnrollment then needs
 * a pending device attestation result: without one it starts attestation, whose listener can
 * re-enter prepareEnrollment through prepareEnrollmentOf. With a result and a numeric wallet id,
 * the initiate request is built and sent on a background thread. The enrollment callbacks receive
 * this service and can advance through the static accessors to the confirm and validate requests,
 * each built by SecureRemotePasswordService. An SRP or parse failure reports
 * REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED on the main thread.
 */
package bank.telvoro.mobilepay.service;

import bank.telvoro.mobilepay.network.cipher.CipherAlias;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmRequest;
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateRequest;
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsRequest;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.sl.IService;
import bank.telvoro.mobilepay.util.safety.SafetyAttestService;

import solretia.DeviceToken;
import solretia.EnrollmentAttestListener;
import solretia.EnrollmentConfirmCallback;
import solretia.EnrollmentInitiateCallback;
import solretia.Logger8;
import solretia.MobilePayApplication;
import solretia.ProgressListener;
import solretia.ServiceLocator;
import solretia.SrpException;
import solretia.StringTable;
import solretia.TaskRunner;
import solretia.WalletDashboardPresenter;
import solretia.WalletEnrollmentCallback;

public class WalletToBankEnrollmentService implements IService {

    /**
     * Enrolls the wallet to the bank. Conditions for execution are:
     * - CWS encryption key is present
     * - SRP SCA is enabled in the bank profile configuration, otherwise an exception is thrown
     *
     * @param walletId wallet identifier, must be numeric
     * @param callback callback if process fails in anyway
     */
    public void enrollWalletToBank(final String walletId, final ProgressListener callback) {
        ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(2282));
        // onCancel is invoked unconditionally, before either check, so the listener sees it even
        // when the call then fails or throws.
        callback.onCancel();
        // With no CWS key, the failure is logged to analytics and reported at once on the calling
        // thread, unlike the later failures, which go through runOnMainThread.
        if (ServiceLocator.get3(SecureCipherService.class).getKey(CipherAlias.CRPT_CWS) == null) {
            ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(2283), StringTable.get(2284), new Object[0]);
            callback.onFinished(true, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED);
        } else {
            if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isSrpScaEnabled()) {
                prepareEnrollment(walletId, callback);
            } else {
                // With SRP SCA disabled, the failure surfaces as an exception to the caller
                // instead of through the callback. onCancel has already been delivered by then.
                throw new IllegalStateException(StringTable.get(2285));
            }
        }
    }

    private void prepareEnrollment(String walletId, final ProgressListener callback) {
        DeviceToken safetyNetAttestationResult = ServiceLocator.get3(SafetyAttestService.class).takePendingResult();
        // A missing attestation result defers the whole flow to attestDevice. The wallet id is
        // therefore only validated after attestation re-enters this method.
        if (safetyNetAttestationResult == null) {
            Logger8.warn(StringTable.get(2280), new Object[0]);
            attestDevice(walletId, callback);
            return;
        }
        final long walletIdLong;
        try {
            // The id must parse as a long. For example, "12345" becomes 12345L, while "12a" throws
            // and the callback gets the failure on the main thread.
            walletIdLong = Long.parseLong(walletId);
        } catch (NumberFormatException e) {
            Logger8.error(e, StringTable.get(2281));
            TaskRunner.runOnMainThread(() -> callback.onFinished(true, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED));
            return;
        }
        // Building the SRP initiate request and enqueueing it run off the caller's thread. The
        // DeviceToken and parsed id are captured by the lambda.
        TaskRunner.runInBackground(() -> this.startEnrollment(callback, safetyNetAttestationResult, walletIdLong));
    }

    private void startEnrollment(ProgressListener callback, DeviceToken safetyNetResult, long walletIdLong) {
        initiateEnrollment(callback, safetyNetResult, walletIdLong);
    }

    private void initiateEnrollment(ProgressListener callback, DeviceToken safetyNetResult, long walletIdLong) {
        EnrollmentV2InitiateRequest enrollmentV2InitiateRequest;

        try {
            final SecureRemotePasswordService passwordService = ServiceLocator.get3(SecureRemotePasswordService.class);
            enrollmentV2InitiateRequest = passwordService.createEnrollmentInitiate(safetyNetResult, walletIdLong);
        } catch (SrpException e) {
            // If the SRP request cannot be built, the error is reported and no network call is
            // made. The confirm and validate steps below follow the same pattern.
            reportEnrollmentError(callback, e);
            return;
        }

        ServiceLocator.get3(SecureRestClientProvider.class)
                .getApiService()
                .initiateEnrollmentV2(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash(), enrollmentV2InitiateRequest)
                .enqueue(new EnrollmentInitiateCallback(this, callback));
    }

    private void attestDevice(String walletId, ProgressListener callback) {
        // The listener is given this service, the raw wallet id and the callback, so once
        // attestation completes it can restart prepareEnrollment with the same inputs.
        ServiceLocator.get3(SafetyAttestService.class).startAttest(MobilePayApplication.getInstance(), new EnrollmentAttestListener(this, walletId, callback));
    }

    private void confirmEnrollment(final ProgressListener callback) {
        EnrollmentV2ConfirmRequest enrollmentV2ConfirmRequest;

        try {
            final SecureRemotePasswordService passwordService = ServiceLocator.get3(SecureRemotePasswordService.class);
            enrollmentV2ConfirmRequest = passwordService.createEnrollmentConfirm();
        } catch (SrpException e) {
            reportEnrollmentError(callback, e);
            return;
        }

        ServiceLocator.get3(SecureRestClientProvider.class)
                .getApiService()
                .confirmEnrollmentV2(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash(), enrollmentV2ConfirmRequest)
                .enqueue(new EnrollmentConfirmCallback(this, callback));
    }

    private void validateEnrollmentElements(final ProgressListener callback) {
        EnrollmentV2ValidateElementsRequest request;
        try {
            final SecureRemotePasswordService passwordService = ServiceLocator.get3(SecureRemotePasswordService.class);
            request = passwordService.createEnrollmentValidate();
        } catch (SrpException e) {
            reportEnrollmentError(callback, e);
            return;
        }
        ServiceLocator.get3(SecureRestClientProvider.class)
                .getApiService()
                .validateEnrollmentV2Elements(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash(), request)
                .enqueue(new WalletEnrollmentCallback(this, callback));
    }

    private void reportEnrollmentError(final ProgressListener callback, final SrpException e) {
        // The SRP exception message goes to analytics. The failure is then posted to the main
        // thread, because this can be reached from the background thread that startEnrollment runs
        // on.
        ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(2279), e.getMessage(), new Object[0]);
        TaskRunner.runOnMainThread(() -> callback.onFinished(true, WalletDashboardPresenter.DashboardErrorInfo.REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED));
    }

    // Accessors used by the enrollment callbacks
    public static void validateEnrollmentElements(WalletToBankEnrollmentService service, ProgressListener callback) {
        // Bridges the enrollment callbacks to the private step methods. Each accessor simply
        // forwards to the instance method with the same listener.
        service.validateEnrollmentElements(callback);
    }

    public static void prepareEnrollmentOf(WalletToBankEnrollmentService service, String walletId, ProgressListener callback) {
        service.prepareEnrollment(walletId, callback);
    }

    public static void confirmEnrollment(WalletToBankEnrollmentService service, ProgressListener callback) {
        service.confirmEnrollment(callback);
    }
}

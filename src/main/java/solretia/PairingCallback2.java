/*
 * Retrofit callback for a verification request that reports its outcome to a PairingListener and
 * logs it to analytics. A 2xx response forwards the response body to the pairing service, marks
 * verification applied, and then reports activation. A transport failure or a non-2xx response
 * reports failure, and the boolean passed with it says whether the API error code was
 * ACCESS_TOKEN_CUSTOMER_IDENTITY_NOT_MATCH. Strings for log names and keys come from StringTable.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.APIError;
import bank.telvoro.mobilepay.network.model.VerificationOpenIdResponse;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Сallback-обертка для {@link PairingActivationService}.
 */
public class PairingCallback2 extends CallbackAdapter<VerificationOpenIdResponse> {

    /**
     * Receives the customer id and the verification flag on success.
     */
    final PairingActivationService pairingService;

    final PairingListener callback;

    public PairingCallback2(PairingActivationService pairingService, PairingListener callback) {
        this.pairingService = pairingService;
        this.callback = callback;
    }

    @Override
    public void onError(Call<VerificationOpenIdResponse> call, Throwable t) {
        // The throwable is logged under string entry 236 before the listener is told.
        ServiceLocator.get3(RpcHceAnalyticsService.class).logError(StringTable.get(236), (Exception) t);
        // A transport failure never counts as an identity mismatch, so false is passed.
        callback.onPairingFailed(false);
    }

    @Override
    public void onSuccess(Call<VerificationOpenIdResponse> call, Response<VerificationOpenIdResponse> response) {
        // Retrofit treats only 2xx codes as successful.
        if (response.isSuccessful()) {
            // The customer id is forwarded and verification applied before the listener hears of
            // success, so listeners see the updated service state.
            PairingActivationService
                    .forwardCustomerId(pairingService, response.body());
            pairingService
                    .applyVerification(true);
            callback.onPairingActivated();
        } else {
            // The error body is parsed only on the failure path, because a successful response has
            // none.
            APIError apiError = ServiceLocator.get3(SecureRestClientProvider.class)
                    .parseApiError(response.errorBody());
            // Logs event 238 with the HTTP status code as a number under key 237.
            ServiceLocator.get3(RpcHceAnalyticsService.class)
                    .logEvent(
                            StringTable.get(238),
                            EventParams
                                    .create()
                                    .putNumber(StringTable.get(237), response.code())
                    );
            // true only when the parsed error code equals
            // ACCESS_TOKEN_CUSTOMER_IDENTITY_NOT_MATCH; every other error code gives false.
            callback.onPairingFailed(apiError.getErrorCodeString() == APIError.ErrorCodeString.ACCESS_TOKEN_CUSTOMER_IDENTITY_NOT_MATCH);
        }
    }
}

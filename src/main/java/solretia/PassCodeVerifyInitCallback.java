package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2PassCodeVerifyResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the signed passcode proof. Accepted: when a biometric element waits, it is enrolled
 * next; otherwise the check reports true. Every failure reports false.
 */
public class PassCodeVerifyInitCallback extends ResponseHandler<SRPV2PassCodeVerifyResponse> {
    final SecureRemotePasswordService service;
    final Consumer3<Boolean> callback;

    public PassCodeVerifyInitCallback(final SecureRemotePasswordService service, final Consumer3<Boolean> callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2PassCodeVerifyResponse> call,
            final Response<SRPV2PassCodeVerifyResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            Logger8.error("PassCodeVerifyInitCallback: HTTP %s", new Object[]{response.code()});
            callback.accept(false);
        } else if (service.hasInherenceElement()) {
            SecureRemotePasswordService.accessRequestBiometricsInit(service, callback);
        } else {
            callback.accept(true);
        }
    }

    @Override
    public void onFailureAsync(final Call<SRPV2PassCodeVerifyResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessCore(final Call<SRPV2PassCodeVerifyResponse> call,
            final Response<SRPV2PassCodeVerifyResponse> response) {
    }

    @Override
    public void onFailureCore(final Call<SRPV2PassCodeVerifyResponse> call, final Throwable t) {
        Logger8.error(t, "PassCodeVerifyInitCallback: call failed", new Object[0]);
        callback.accept(false);
    }
}

package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the key exchange of a passcode check: the bank's keys are stored, then the signed
 * passcode proof is sent. Every failure reports false.
 */
public class PassCodeVerifyCallback extends ResponseHandler<SRPV2PKExchangeResponse> {
    final SecureRemotePasswordService service;
    final Consumer3<Boolean> callback;

    public PassCodeVerifyCallback(final SecureRemotePasswordService service, final Consumer3<Boolean> callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            service.storeServerPublicKeys(response.body().getServerPublicKeys());
            SecureRemotePasswordService.accessVerifyPassCodeInit(service, callback);
        } else {
            Logger8.error("PassCodeVerifyCallback: HTTP %s", new Object[]{response.code()});
            callback.accept(false);
        }
    }

    @Override
    public void onFailureAsync(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessCore(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
    }

    @Override
    public void onFailureCore(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
        Logger8.error(t, "PassCodeVerifyCallback: call failed", new Object[0]);
        callback.accept(false);
    }
}

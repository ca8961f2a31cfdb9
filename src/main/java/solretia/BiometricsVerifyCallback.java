package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2BiometricsVerifyResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the signed biometric proof: a successful reply with a body reports true, anything else
 * false.
 */
public class BiometricsVerifyCallback extends ResponseHandler<SRPV2BiometricsVerifyResponse> {
    final SecureRemotePasswordService service;
    final Consumer3<Boolean> callback;

    public BiometricsVerifyCallback(final SecureRemotePasswordService service, final Consumer3<Boolean> callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2BiometricsVerifyResponse> call,
            final Response<SRPV2BiometricsVerifyResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            callback.accept(true);
        } else {
            Logger8.error("BiometricsVerifyCallback: HTTP %s", new Object[]{response.code()});
            callback.accept(false);
        }
    }

    @Override
    public void onFailureAsync(final Call<SRPV2BiometricsVerifyResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessCore(final Call<SRPV2BiometricsVerifyResponse> call,
            final Response<SRPV2BiometricsVerifyResponse> response) {
    }

    @Override
    public void onFailureCore(final Call<SRPV2BiometricsVerifyResponse> call, final Throwable t) {
        Logger8.error(t, "BiometricsVerifyCallback: call failed", new Object[0]);
        callback.accept(false);
    }
}

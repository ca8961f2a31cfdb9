/*
 * Retrofit handler for a biometric SRP init call that reduces the outcome to one boolean for the
 * callback. A successful response with a body stores the server public keys in the SRP service and
 * then passes the callback on to verifyBiometrics, which reports the final result. A non-2xx code,
 * an empty body or a call failure reports false directly.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2BiometricsInitResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

public class SrpInitCallback extends ResponseHandler<SRPV2BiometricsInitResponse> {
    final SecureRemotePasswordService srp;
    final Consumer3<Boolean> callback;

    public SrpInitCallback(final SecureRemotePasswordService service, final Consumer3<Boolean> callback) {
        super();
        this.srp = service;
        this.callback = callback;
    }

    @Override
    public void onFailureCore(final Call<SRPV2BiometricsInitResponse> call, final Throwable t) {
        Logger8.error(t, StringTable.get(1372), new Object[0]);
        callback.accept(false);
    }

    @Override
    public void onFailureAsync(final Call<SRPV2BiometricsInitResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2BiometricsInitResponse> call, final Response<SRPV2BiometricsInitResponse> response) {
        // isSuccessful covers HTTP codes 200 to 299; the null check keeps an empty body from
        // failing when the keys are read.
        if (response.isSuccessful() && response.body() != null) {
            Logger8.info(StringTable.get(1373));

            srp.storeServerPublicKeys(response.body().getServerSRPPublicKeys().getServerPublicKeys());

            srp.verifyBiometrics(callback);
        } else {
            Logger8.error(StringTable.get(1374), new Object[]{response.code()});
            callback.accept(false);
        }
    }

    @Override
    public void onSuccessCore(final Call<SRPV2BiometricsInitResponse> call, final Response<SRPV2BiometricsInitResponse> response) {
    }
}

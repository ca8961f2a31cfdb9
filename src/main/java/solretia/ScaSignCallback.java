package solretia;

import bank.telvoro.mobilepay.network.model.SCAElementType;
import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the key exchange before an SCA signature: with the bank's keys stored the data is
 * signed with the requested element; the listener gets the signature, or null on any failure.
 */
public class ScaSignCallback extends ResponseHandler<SRPV2PKExchangeResponse> {
    final SecureRemotePasswordService service;
    final StringConsumer listener;
    final SCAElementType useType;
    final String verifierData;

    public ScaSignCallback(final SecureRemotePasswordService service, final StringConsumer listener,
            final SCAElementType useType, final String verifierData) {
        this.service = service;
        this.listener = listener;
        this.useType = useType;
        this.verifierData = verifierData;
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
        boolean pkLoaded = response.isSuccessful() && response.body() != null;
        if (pkLoaded) {
            service.storeServerPublicKeys(response.body().getServerPublicKeys());
        }
        listener.accept(SecureRemotePasswordService.accessSignWithKey(service, useType, verifierData, pkLoaded));
    }

    @Override
    public void onFailureAsync(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessCore(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
    }

    @Override
    public void onFailureCore(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
        Logger8.error(t, "ScaSignCallback: call failed", new Object[0]);
        listener.accept(null);
    }
}

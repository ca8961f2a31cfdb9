/*
 * Handles the Retrofit reply for a PinPekResponse and passes its public key to callback. Transport
 * failures, unsuccessful statuses and empty bodies all pass null instead, each logged with a
 * StringTable message.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.PinPekResponse;
import bank.telvoro.mobilepay.service.ShowPinService;

import retrofit2.Call;
import retrofit2.Response;

public class PinPekCallback extends CallbackAdapter<PinPekResponse>
{
    final ShowPinService service;
    final Consumer4 callback;

    public PinPekCallback(final ShowPinService service, final Consumer4 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onError(final Call<PinPekResponse> call, final Throwable t) {
        Logger8.error(t, StringTable.get(2411), new Object[0]);
        // Callers get null for a transport failure just as for a rejected response, so null must
        // be read as no key.
        this.callback.accept(null);
    }

    @Override
    public void onSuccess(final Call<PinPekResponse> call, final Response<PinPekResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            Logger8.info(StringTable.get(2412));
            this.callback.accept(response.body().getPublicKey());
        }
        else {
            Logger8.error(StringTable.get(2413));
            this.callback.accept(null);
        }
    }
}

package solretia;

import bank.telvoro.mobilepay.network.model.GetActivationCodeResponse;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to an activation-code request: a code in a successful reply goes to the listener, any
 * other outcome resets it.
 */
public class ActivationResponseCallback extends ResponseHandler<GetActivationCodeResponse> {
    final PairingActivationService service;
    final ActivationCallback listener;

    public ActivationResponseCallback(final PairingActivationService service, final ActivationCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onSuccessAsync(final Call<GetActivationCodeResponse> call, final Response<GetActivationCodeResponse> response) {
    }

    @Override
    public void onFailureAsync(final Call<GetActivationCodeResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessCore(final Call<GetActivationCodeResponse> call, final Response<GetActivationCodeResponse> response) {
        GetActivationCodeResponse body = response.body();
        if (response.isSuccessful() && body != null && body.getActivationCode() != null) {
            listener.onCodeReceived(body.getActivationCode());
        } else {
            Logger8.error("ActivationResponseCallback: HTTP %s", new Object[]{response.code()});
            listener.onReset();
        }
    }

    @Override
    public void onFailureCore(final Call<GetActivationCodeResponse> call, final Throwable t) {
        Logger8.error(t, "ActivationResponseCallback: call failed", new Object[0]);
        listener.onReset();
    }
}

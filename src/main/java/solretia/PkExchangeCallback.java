package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the key exchange that upgrades a LOW session: the bank's keys are stored and the SRP
 * proof is sent. A failed or empty reply fails the activation.
 */
public class PkExchangeCallback extends ResponseHandler<SRPV2PKExchangeResponse> {
    final SecureSessionManager owner;
    final TemplateActionListener listener;
    final SecureRemotePasswordService srp;

    PkExchangeCallback(final SecureSessionManager owner, final TemplateActionListener listener,
            final SecureRemotePasswordService srp) {
        this.owner = owner;
        this.listener = listener;
        this.srp = srp;
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            srp.storeServerPublicKeys(response.body().getServerPublicKeys());
            SecureSessionManager.beginSrpVerify(owner, listener);
        }
    }

    @Override
    public void onSuccessCore(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            Logger8.error("PkExchangeCallback: HTTP %s", new Object[]{response.code()});
            listener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(owner));
        }
    }

    @Override
    public void onFailureCore(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
        Logger8.error(t, "PkExchangeCallback: call failed", new Object[0]);
    }

    @Override
    public void onFailureAsync(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
        listener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(owner));
    }
}

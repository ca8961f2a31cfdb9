package solretia;

import bank.telvoro.mobilepay.network.model.SessionV2StartResponse;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the SRP session start: the session data and the bank's keys are applied, then the SRP
 * proof is sent. A failed or empty reply fails the activation.
 */
public class SrpSessionCallback extends ResponseHandler<SessionV2StartResponse> {
    final SecureSessionManager owner;
    final SessionLevel level;
    final TemplateActionListener listener;

    SrpSessionCallback(final SecureSessionManager owner, final SessionLevel level, final TemplateActionListener listener) {
        this.owner = owner;
        this.level = level;
        this.listener = listener;
    }

    @Override
    public void onSuccessAsync(final Call<SessionV2StartResponse> call, final Response<SessionV2StartResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            ServiceLocator.get(SessionService.class).initializeSession(SessionResponse.from(response.body()));
            SecureSessionManager.beginSrpVerify(owner, listener);
        }
    }

    @Override
    public void onSuccessCore(final Call<SessionV2StartResponse> call, final Response<SessionV2StartResponse> response) {
        if (!response.isSuccessful() || response.body() == null) {
            Logger8.error("SrpSessionCallback: HTTP %s", new Object[]{response.code()});
            listener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(owner));
        }
    }

    @Override
    public void onFailureCore(final Call<SessionV2StartResponse> call, final Throwable t) {
        Logger8.error(t, "SrpSessionCallback: call failed", new Object[0]);
    }

    @Override
    public void onFailureAsync(final Call<SessionV2StartResponse> call, final Throwable t) {
        listener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(owner));
    }
}

/*
 * Handles the reply to a session start request. onSuccessCore and onFailureAsync tell the listener
 * whether activation worked, and onFailureCore only logs. onSuccessAsync logs analytics and, for a
 * successful reply with a body, sets up the session. It then either fixes the level at LOW or
 * passes the session id to beginSrpSession.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.SessionV2StartResponse;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import retrofit2.Call;
import retrofit2.Response;

public class SessionStartCallback extends ResponseHandler<SessionV2StartResponse> {
    final SecureSessionManager owner;
    /**
     * level chooses between the LOW path and the SRP path in both success methods; attestToken is
     * used only for the SRP start.
     */
    final SessionLevel level;
    final DeviceToken attestToken;
    final TemplateActionListener listener;

    SessionStartCallback(final SecureSessionManager owner, final SessionLevel level, final DeviceToken attestToken,
            final TemplateActionListener listener) {
        super();
        this.owner = owner;
        this.level = level;
        this.attestToken = attestToken;
        this.listener = listener;
    }

    @Override
    public void onSuccessCore(final Call<SessionV2StartResponse> call, final Response<SessionV2StartResponse> response) {
        // An error reply that the owner reads as needing an attest token ends with onDismissed and
        // no failure callback. Other error replies fall through to onSessionActivationFailed
        // below.
        if (!response.isSuccessful() && SecureSessionManager.isAttestTokenRequiredFor(owner, response.errorBody())) {
            this.listener.onDismissed();
            return;
        }
        // A successful status with a null body also counts as a failure.
        if (response.isSuccessful() && response.body() != null) {
            // Only LOW is reported as activated here; other levels go on through
            // the SRP session start in onSuccessAsync.
            if (this.level == SessionLevel.LOW) {
                this.listener.onSessionActivated();
            }
        }
        else {
            this.listener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(this.owner));
        }
    }

    @Override
    public void onSuccessAsync(final Call<SessionV2StartResponse> call, final Response<SessionV2StartResponse> response) {
        // An error reply, or a success with no body, is only logged here; onSuccessCore is the one
        // that tells the listener.
        if (response.isSuccessful() && response.body() != null) {
            ServiceLocator.get(RpcHceAnalyticsService.class).trackEvent(StringTable.get(2299), null);
            ServiceLocator.get(RpcHceAnalyticsService.class).logChildEvent(StringTable.get(2301), StringTable.get(2300));
            // The session is initialized from the body before the body's profile and the
            // NoVerfuengerIdClient flag are stored.
            ServiceLocator.get(SessionService.class).initializeSession(SessionResponse.from(response.body()));
            ServiceLocator.get(SessionService.class).updateApplicationProfile(response.body().getProfile());
            ServiceLocator.get(RpcHceAnalyticsService.class).trackEvent(StringTable.get(2301), null);
            ServiceLocator.get(PrefsService.class).setNoVerfuengerIdClient(response.body().isNoVerfuengerIdClient());
            // LOW is completed here by setting the level on SessionService, and no SRP step runs
            // for it.
            if (this.level == SessionLevel.LOW) {
                Logger8.info(StringTable.get(2302));
                ServiceLocator.get(SessionService.class).setSessionLevel(SessionLevel.LOW);
            }
            else {
                // The started session's id is the server random the SRP start request is bound to.
                SecureSessionManager.beginSrpSession(this.owner, this.level,
                        response.body().getSession().getSessionId(), this.attestToken, this.listener);
            }
        }
        else {
            Logger8.error(StringTable.get(2303));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(2304));
        }
    }

    @Override
    public void onFailureCore(final Call<SessionV2StartResponse> call, final Throwable t) {
        // A transport failure is logged with its message; the listener hears of it only through
        // onFailureAsync.
        Logger8.error(t, StringTable.get(2297), new Object[0]);
        ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(2298), t.getMessage(), new Object[0]);
    }

    @Override
    public void onFailureAsync(final Call<SessionV2StartResponse> call, final Throwable t) {
        this.listener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(this.owner));
    }
}

/*
 * Implements SecureSessionApi by forwarding to services obtained from ServiceLocator. Session
 * activation runs as a chain: activateSession calls startSessionInternal, which enqueues a start
 * request. The callback it creates holds this manager, and the static methods at the end expose
 * the private SRP start, SRP verify and attest-token check to such callers. Every network step
 * except terminateSession and startPkExchange first checks SessionService.isTerminationPending.
 * When that flag is set, the step logs, reports to RpcHceAnalyticsService and posts a listener
 * failure through TaskRunner instead of sending. The remaining methods forward passcode and
 * knowledge/inherence element operations to SecureRemotePasswordService.
 */
package solretia;

import android.content.Context;

import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.network.model.APIError;
import bank.telvoro.mobilepay.network.model.SCAElementType;
import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeRequest;
import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyRequest;
import bank.telvoro.mobilepay.network.model.SessionV2StartRequest;
import bank.telvoro.mobilepay.network.model.SessionV2TerminateRequest;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.repository.InAppNotificationRepository;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

public class SecureSessionManager implements SecureSessionApi {
    public static final String TAG = null;

    protected final Context context;

    // Registers this class's entries in the string table.
    static {
        StringTable.register(SecureSessionManager.class, 32);
    }

    public SecureSessionManager(final Context context) {
        this.context = context;
    }

    @Override
    public String getCipheredSessionKey() {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        String symmetricKey = sessionService.sessionKey();
        String encryptedKey = null;
        if (symmetricKey != null) {
            encryptedKey = ServiceLocator.get(SecureCipherService.class).hmac(symmetricKey, StringTable.get(1872).getBytes(StandardCharsets.UTF_8));
        }

        return encryptedKey;
    }

    @Override
    public String getSessionToken() {
        return ServiceLocator.get(SecureRemotePasswordService.class).sessionToken();
    }

    /**
     * This is the first step of activation. SessionStartCallback receives the manager, level,
     * attest token and listener, which are all the arguments beginSrpSession needs except
     * serverRandom.
     */
    private void startSessionInternal(final SessionLevel sessionLevel, final DeviceToken attestToken, final TemplateActionListener listener) {
        Logger8.debug(StringTable.get(1860));
        SessionService sessionService = ServiceLocator.get(SessionService.class);
        // When termination is pending, the failure is handed to TaskRunner.post instead of being
        // called inline. The return then leaves the method without any request being sent.
        if (sessionService.isTerminationPending()) {
            Logger8.error(StringTable.get(1861));
            RpcHceAnalyticsService analyticsService = ServiceLocator.get(RpcHceAnalyticsService.class);
            String message = StringTable.get(1862);
            analyticsService.logFormattedEvent(StringTable.get(1863), message, new Object[0]);
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    SecureSessionManager.this.notifyActivationFailed(listener);
                }
            });

            return;
        }

        ServiceLocator.get(RpcHceAnalyticsService.class).logChildEvent(StringTable.get(1864), StringTable.get(1865));

        // Every request in this class is sent with the crypto key hash from DeviceIdService as its
        // first argument.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .startSession(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash())
                .enqueue(new SessionStartCallback(this, sessionLevel, attestToken, listener));
    }

    private void notifyActivationFailed(TemplateActionListener listener) {
        listener.onSessionActivationFailed(getActivationErrorMessage());
    }

    /**
     * This is the SRP start step. The event name and error message are read before the branch
     * because both the termination path and the SrpException path use them.
     */
    private void startSrpSession(final SessionLevel sessionLevel, final String serverRandom, final DeviceToken attestToken, final TemplateActionListener listener) {
        Logger8.debug(StringTable.get(1853));

        SessionService sessionService = ServiceLocator.get(SessionService.class);
        boolean terminationPending = sessionService.isTerminationPending();
        String eventName = StringTable.get(1854);
        String errorMessage = StringTable.get(1855);
        if (terminationPending) {
            Logger8.error(errorMessage);

            ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(eventName, StringTable.get(1856), new Object[0]);

            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    SecureSessionManager.this.notifyAttestFailed(listener);
                }
            });

            return;
        }

        final SessionV2StartRequest request;
        try {
            SecureRemotePasswordService srpService = ServiceLocator.get(SecureRemotePasswordService.class);

            // createSessionStart combines the server random with the attest token. If it throws
            // SrpException, the step stops after logging and posting a failure, so nothing is
            // sent.
            request = srpService.createSessionStart(serverRandom, attestToken);
        } catch (SrpException e) {
            Logger8.error(e, errorMessage);

            ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(eventName, e.getMessage(), new Object[0]);
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    SecureSessionManager.this.notifyTerminationFailed(listener);
                }
            });
            return;
        }

        // These analytics events are recorded only once the request has been built, just before
        // sending.
        ServiceLocator.get(RpcHceAnalyticsService.class).trackEvent(StringTable.get(1857), null);
        ServiceLocator.get(RpcHceAnalyticsService.class).logChildEvent(StringTable.get(1858), StringTable.get(1859));

        // SrpSessionCallback receives the level and listener but not the attest token.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .startSrpSession(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), request)
                .enqueue(new SrpSessionCallback(this, sessionLevel, listener));
    }

    /**
     * notifyActivationFailed, notifyAttestFailed and notifyTerminationFailed all deliver the same
     * localized activation error, so the listener cannot tell which path failed.
     */
    private void notifyAttestFailed(final TemplateActionListener listener) {
        listener.onSessionActivationFailed(getActivationErrorMessage());
    }

    private void notifyTerminationFailed(final TemplateActionListener listener) {
        listener.onSessionActivationFailed(getActivationErrorMessage());
    }

    /**
     * Returns false when parseApiError yields null. Otherwise it compares the error's code with ==
     * against JWS_ATTEST_TOKEN_REQUIRED, which matches enum constants by identity.
     */
    private boolean isAttestTokenRequired(ResponseBody errorResponseBody) {
        SecureRestClientProvider clientProvider = ServiceLocator.get(SecureRestClientProvider.class);
        APIError error = clientProvider.parseApiError(errorResponseBody);
        if (error == null) {
            return false;
        }

        return error.getErrorCodeString() == APIError.ErrorCodeString.JWS_ATTEST_TOKEN_REQUIRED;
    }

    /**
     * This is the verify step, reporting to a SessionListener2 instead of a
     * TemplateActionListener. It follows the same termination check, SrpException handling and
     * posted failures as startSrpSession.
     */
    private void startSrpVerify(final SessionListener2 listener) {
        Logger8.debug(StringTable.get(1866));

        SessionService sessionService = ServiceLocator.get(SessionService.class);
        boolean terminationPending = sessionService.isTerminationPending();
        String eventName = StringTable.get(1867);
        String errorMessage = StringTable.get(1868);
        if (terminationPending) {
            Logger8.error(errorMessage);
            ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(eventName, StringTable.get(1869), new Object[0]);

            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    SecureSessionManager.this.notifyVerifyFailed(listener);
                }
            });

            return;
        }
        SessionV2SRPVerifyRequest request;
        try {
            SecureRemotePasswordService srpService = ServiceLocator.get(SecureRemotePasswordService.class);
            request = srpService.createSessionVerify();
        } catch (SrpException e) {
            Logger8.error(e, errorMessage);
            ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(eventName, e.getMessage(), new Object[0]);

            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    SecureSessionManager.this.notifyVerifyFailedAsync(listener);
                }
            });

            return;
        }

        // SessionActivationCallback receives only this manager and the listener.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .verifySrpSession(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), request)
                .enqueue(new SessionActivationCallback(this, listener));
    }

    /**
     * Both verify failure helpers send the same localized activation error.
     */
    private void notifyVerifyFailed(final SessionListener2 listener) {
        listener.onSessionActivationFailed(getActivationErrorMessage());
    }

    private void notifyVerifyFailedAsync(final SessionListener2 listener) {
        listener.onSessionActivationFailed(getActivationErrorMessage());
    }

    @Override
    public void terminateSession(final SessionTerminationReason reason) {
        Logger8.debug(StringTable.get(1875));

        SessionV2TerminateRequest request = ServiceLocator.get(SecureRemotePasswordService.class).createSessionTerminate(reason);

        ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .terminateSession(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), request)
                .enqueue(new RpcResponseCallback(this));
    }

    @Override
    public void activateSession(final SessionLevel level, final DeviceToken attestResult, final TemplateActionListener listener) {
        Logger8.debug(StringTable.get(1870));

        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(1871));
        startSessionInternal(level, attestResult, listener);
    }

    @Override
    public void startPkExchange(final DeviceToken attestResult, final TemplateActionListener listener) {
        Logger8.debug(StringTable.get(1876));

        try {
            SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
            SRPV2PKExchangeRequest request = sessionService.createPublicKeyExchange(SCAElementType.KNOWLEDGE, SCAElementType.INHERENCE);
            ServiceLocator.get(RpcHceAnalyticsService.class).logChildEvent(StringTable.get(1877), StringTable.get(1878));

            ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                    .exchangePublicKeys(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), request)
                    .enqueue(new PkExchangeCallback(this, listener, sessionService));
        } catch (SrpException e) {
            // Unlike the other steps, this failure reaches the listener directly on the calling
            // thread, without TaskRunner.post. It covers any SrpException raised anywhere in the
            // try block.
            listener.onSessionActivationFailed(getActivationErrorMessage());
        }
    }

    @Override
    public void resetSessionState() {
        SecureRemotePasswordService secureRemotePasswordService = ServiceLocator.get(SecureRemotePasswordService.class);
        secureRemotePasswordService.clearAllElements();
        InAppNotificationRepository notificationRepository = ServiceLocator.get(InAppNotificationRepository.class);
        notificationRepository.clear();
    }

    @Override
    public void storePasscode(final byte[] passcode) {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.setKnowledgePassword(passcode);
    }

    @Override
    public void verifyPasscodeAsync(final byte[] passcode, final Consumer3<Boolean> verificationResult) {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.requestPasswordChange(passcode, verificationResult);
    }

    @Override
    public void checkPasscodeAsync(final byte[] passcode, final Consumer3<Boolean> verificationResult) {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.verifyPassCode(passcode, verificationResult);
    }

    @Override
    public void clearAllSessionData() {
        PrefsService prefsService = ServiceLocator.get(PrefsService.class);
        prefsService.setCrptPscKey(null);
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.clearInherenceElement();
    }

    @Override
    public void lockSecureStorage() {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.resetKnowledgeElement();
    }

    @Override
    public void wipeSecureState() {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.clearAllElements();
    }

    @Override
    public void refreshSessionKeys() {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.clearKnowledgeElement();
    }

    @Override
    public void resetSecureSession() {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.clearInherenceElement();
    }

    @Override
    public void changePasscode(final byte[] passcode) {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.setInherencePassword(passcode);
    }

    @Override
    public void finishPasscodeSetup() {
        SecureRemotePasswordService sessionService = ServiceLocator.get(SecureRemotePasswordService.class);
        sessionService.resetInherenceElement();
    }

    private String getActivationErrorMessage() {
        // Every failure reported to a listener in this class takes its text from here, using the
        // activationError resource.
        return LocalizedStrings.getLocalizedResources().getString(StringResources.activationError);
    }

    // Entry points for the session callbacks.
    static String fetchActivationErrorFor(SecureSessionManager manager) {
        return manager.getActivationErrorMessage();
    }

    /**
     * These wrappers take the manager explicitly and call its private step methods unchanged, so
     * they add no checks of their own.
     */
    static void beginSrpSession(SecureSessionManager manager, SessionLevel level, String serverRandom, DeviceToken attestToken, TemplateActionListener listener) {
        manager.startSrpSession(level, serverRandom, attestToken, listener);
    }

    static void beginSrpVerify(SecureSessionManager manager, SessionListener2 listener) {
        manager.startSrpVerify(listener);
    }

    static boolean isAttestTokenRequiredFor(SecureSessionManager manager, ResponseBody body) {
        return manager.isAttestTokenRequired(body);
    }
}

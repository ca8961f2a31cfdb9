package solretia;

import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.service.session.SessionLevel;

/**
 * Session backend used by the session service: starts, ends and tears down secure sessions and
 * keeps the passcode-protected secure storage.
 */
public interface SecureSessionApi {

    String getCipheredSessionKey();

    String getSessionToken();

    void terminateSession(SessionTerminationReason reason);

    void activateSession(SessionLevel level, DeviceToken attestResult, TemplateActionListener listener);

    void startPkExchange(DeviceToken attestResult, TemplateActionListener listener);

    void resetSessionState();

    void storePasscode(byte[] passcode);

    void verifyPasscodeAsync(byte[] passcode, Consumer3<Boolean> verificationResult);

    void checkPasscodeAsync(byte[] passcode, Consumer3<Boolean> verificationResult);

    void clearAllSessionData();

    void lockSecureStorage();

    void wipeSecureState();

    void refreshSessionKeys();

    void resetSecureSession();

    void changePasscode(byte[] passcode);

    void finishPasscodeSetup();
}

package solretia;

/**
 * What a session activation (SessionService.activateLowSession / activateMediumSession, relayed by
 * SessionListenerAdapter) reports to the screen or component that asked for it. Written from its
 * implementations (PinSessionFragment, the loyalty session renewal in Utils.kt) and callers.
 */
public interface SessionListener2 {
    void onSessionActivated();

    void onSessionAuthenticationRequired();

    void onSessionAuthenticationFailed();

    void onSessionActivationFailed(String message);

    void onSessionActivationFailedWithLock(int lockedMinutes);

    void onSessionStillProcessing();
}

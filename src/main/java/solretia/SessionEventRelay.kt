package solretia

/**
 * The session listener the 3-D Secure confirmation hands to SessionService when it has to wait for a session
 * (AuthConfirmArgs' factory). SessionService wraps every listener in SessionListenerAdapter, which already relays each
 * outcome to the whole app as a LocalMessage (sessionActive / sessionInactive); PushAuthPresenter follows those
 * messages, so the relay adds nothing of its own to them.
 */
internal class SessionEventRelay : SessionListener2 {
    override fun onSessionActivated() {}

    override fun onSessionAuthenticationRequired() {}

    override fun onSessionAuthenticationFailed() {}

    override fun onSessionActivationFailed(message: String?) {}

    override fun onSessionActivationFailedWithLock(lockedMinutes: Int) {}

    override fun onSessionStillProcessing() {}
}

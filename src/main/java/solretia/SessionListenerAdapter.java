package solretia;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.util.safety.SafetyAttestService;

/**
 * Turns session-template callbacks into session bookkeeping and notifications. Every session
 * outcome, from activation through authentication failure, follows the same sequence. It logs a
 * message, clears the session's activating flag, and forwards the call to the wrapped listener on
 * the calling thread. Then, through TaskRunner, it runs the session's pending termination and
 * sends a local message. onDismissed instead logs an analytics event and starts attestation.
 * onSessionStillProcessing only logs.
 */
public class SessionListenerAdapter implements TemplateActionListener {

    final SessionService session;

    final SessionListener2 listener;

    public SessionListenerAdapter(final SessionService session, final SessionListener2 listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onSessionActivated() {
        Logger8.info(StringTable.getString(2008));
        // The flag is cleared before the listener runs, so the listener already sees that no
        // activation is in progress.
        SessionService.getActivatingFlag(session).set(false);
        this.listener.onSessionActivated();
        // Termination and the broadcast are handed to TaskRunner after the listener returns,
        // rather than run inline on the callback thread.
        TaskRunner.execute(() -> notifyActivated());
    }

    private void notifyActivated() {
        // Pending termination runs before the broadcast, so receivers are notified only after it
        // has been processed.
        SessionService.runPendingTermination(session);
        // This is the only outcome that sends sessionActive. Both authentication outcomes and
        // plain activation failure send sessionInactive.
        LocalMessageManager.getInstance().send(ResourceIds117.sessionActive);
    }

    @Override
    public void onSessionAuthenticationRequired() {
        Logger8.info(StringTable.getString(2012));
        SessionService.getActivatingFlag(session).set(false);
        this.listener.onSessionAuthenticationRequired();
        TaskRunner.execute(() -> notifyAuthRequired());
    }

    private void notifyAuthRequired() {
        SessionService.runPendingTermination(session);
        LocalMessageManager.getInstance().send(ResourceIds117.sessionInactive);
    }

    @Override
    public void onSessionAuthenticationFailed() {
        Logger8.info(StringTable.getString(2011));
        SessionService.getActivatingFlag(session).set(false);
        this.listener.onSessionAuthenticationFailed();
        TaskRunner.execute(() -> notifyAuthFailed());
    }

    private void notifyAuthFailed() {
        SessionService.runPendingTermination(session);
        LocalMessageManager.getInstance().send(ResourceIds117.sessionInactive);
    }

    @Override
    public void onSessionActivationFailed(final String message) {
        Logger8.info(StringTable.getString(2009));
        SessionService.getActivatingFlag(session).set(false);
        // The failure message goes only to the listener. The broadcast below carries no message.
        this.listener.onSessionActivationFailed(message);
        TaskRunner.execute(() -> notifyActivationFailed());
    }

    private void notifyActivationFailed() {
        SessionService.runPendingTermination(session);
        LocalMessageManager.getInstance().send(ResourceIds117.sessionInactive);
    }

    @Override
    public void onSessionActivationFailedWithLock(int minutes) {
        Logger8.info(StringTable.getString(2010), minutes);
        SessionService.getActivatingFlag(session).set(false);
        this.listener.onSessionActivationFailedWithLock(minutes);
        TaskRunner.execute(() -> notifyLocked(minutes));
    }

    private void notifyLocked(int minutes) {
        SessionService.runPendingTermination(session);
        LocalMessageManager.getInstance().send(ResourceIds117.sessionLocked, minutes);
    }

    /**
     * Unlike the outcome callbacks, this neither clears the activating flag nor calls the listener
     * or TaskRunner. Both services are looked up on each call.
     */
    @Override
    public void onDismissed() {
        Logger8.info(StringTable.getString(2005));
        RpcHceAnalyticsService analyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        String detail = StringTable.getString(2006);
        analyticsService.logFormattedEvent(
                StringTable.getString(2007),
                detail);

        // Attestation starts on the calling thread, with the application context and the current
        // session.
        ServiceLocator.get3(SafetyAttestService.class)
                .startAttest(
                        ServiceLocator.getContext(),
                        session);
    }

    /**
     * A still-processing report leaves the activating flag set and notifies no one.
     */
    @Override
    public void onSessionStillProcessing() {
        Logger8.info(StringTable.getString(2013));
    }
}

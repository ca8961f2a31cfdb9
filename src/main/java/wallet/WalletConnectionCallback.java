/*
 * Listens for the outcome of a session started by WalletService.runWithWallet and forwards it to
 * the waiting WalletAction. A delivered controller is stored in the static WalletService.wallet so
 * later requests can reuse it, then handed to the action. The completion and result callbacks
 * instead report an error to the action. The start and stop callbacks only call ViewUtil.isReady.
 */
package wallet;

import solretia.Token2;

import app.access.EventWrapper;
import app.access.Tracker;
import app.async.ViewUtil;
import app.ui.mode.JobError;
import app.session.SessionHandle;
import app.session8.ResultListener;
import app.session9.SessionController;
import app.state.AuthListener;

/**
 * Receives the outcome of starting a wallet session and forwards it to the waiting action.
 */
public final class WalletConnectionCallback implements ResultListener {

    private WalletService service;
    private WalletService.WalletAction action;

    WalletConnectionCallback(WalletService service, WalletService.WalletAction action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public final void onComplete(final JobError errorType, final AuthListener response, SessionHandle session) {
        dispatchConnected(new Object[]{this, errorType, response, session}, 1700222469, -1700222469,
                System.identityHashCode(this));
    }

    public static Object dispatchConnected(Object[] data, int mixer, int fromFormatChar, int envContext) {
        return deliverConnected(data);
    }

    /**
     * Whatever the error type and response are, the action always receives a session error from
     * this path.
     */
    private static Object deliverConnected(Object[] data) {

        WalletConnectionCallback task = (WalletConnectionCallback) data[0];
        final JobError errorType = (JobError) data[1];
        final AuthListener response = (AuthListener) data[2];
        SessionHandle session = (SessionHandle) data[3];
        ViewUtil.isReady();
        task.action.onError(new EventWrapper(Token2.SESSION_ERROR));
        return null;
    }

    @Override
    public final void onDetails(SessionController wallet, SessionHandle session, Tracker links) {
        // The controller is stored before the action runs. That way both this action and any later
        // runWithWallet call see the same controller.
        WalletService.wallet = wallet;
        action.onWalletReady(WalletService.wallet);
    }

    @Override
    public final void onStart() {
        ViewUtil.isReady();
    }

    @Override
    public final void onResult(SessionHandle session) {
        ViewUtil.isReady();
        // The error is built from the session by EventWrapper.createFromEvent. Its last argument
        // is derived from the clock, so it changes from call to call.
        action.onError((EventWrapper) EventWrapper.createFromEvent(new Object[]{session}, -129239189, 129239189, (int) System.currentTimeMillis()));
    }

    @Override
    public final void onStop() {
        ViewUtil.isReady();
    }
}

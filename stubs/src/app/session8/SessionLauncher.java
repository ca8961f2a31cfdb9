package app.session8;

import android.content.Context;

import app.apdu.NfcPolicy;
import app.request2.ResultCache;

/**
 * Stand-in for the wallet SDK's session starter (not in the tree, can't be had), as the power-menu
 * wallet (wallet.WalletService) calls it. There is no wallet on this host, so a start fails at once:
 * the listener gets onStart, then onComplete with no error kind, controller or session (nothing
 * was started), then onStop.
 */
public class SessionLauncher {

    public SessionLauncher(Context context) {
    }

    public void startSession(Context context, ResultListener listener, NfcPolicy policy, ResultCache cache,
            Object options) {
        listener.onStart();
        listener.onComplete(null, null, null);
        listener.onStop();
    }
}

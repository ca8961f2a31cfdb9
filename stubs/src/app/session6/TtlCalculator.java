package app.session6;

import android.content.Context;

import app.crypto.keystore.StoreException;
import app.session9.SessionController;

/**
 * Stand-in for the wallet SDK's time-to-live lookup of a session item's state (session.GestureState keeps the item
 * with the smaller one), which is not in the tree. The SDK reads the times from its stored configuration in the
 * secret store; this host has none (no wallet, see app.access.ServiceController), so every lookup fails with
 * StoreException, as a lookup in a missing store does.
 */
public final class TtlCalculator {
    public static long computeTtl(Context context, SessionController controller, Constants state)
            throws StoreException {
        throw new StoreException("no stored configuration");
    }
}

package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the wallet SDK's screen-unlock receiver (the base of
 * fr.welvivik.exposed.WelvivikCompatScreenUnlockReceiver), which is not in the tree: on an unlock the SDK picks its
 * wallet session up again. No wallet exists on this host (see app.access.ServiceController), so an unlock is
 * ignored.
 */
public abstract class ScreenUnlockBase extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
    }
}

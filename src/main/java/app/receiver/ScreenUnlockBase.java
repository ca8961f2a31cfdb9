package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for screen unlock broadcasts that the exposed compat receiver extends without adding
 * behaviour.
 */
public class ScreenUnlockBase extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

/*
 * Forwards every received broadcast to the StateNotifier, ignoring the intent's action and extras;
 * registration decides which broadcasts arrive.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenStateReceiver extends BroadcastReceiver {

    final StateNotifier callback;

    ScreenStateReceiver(final StateNotifier callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        callback.notifyState();
    }

}

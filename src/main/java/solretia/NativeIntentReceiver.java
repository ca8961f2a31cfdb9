/*
 * Forwards every broadcast it receives, together with its context and intent, to a native method.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NativeIntentReceiver extends BroadcastReceiver {
    private native void a(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }
}

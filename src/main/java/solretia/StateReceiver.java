package solretia;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by every ProjectBaseActivity for the app's private close-screens broadcast: the
 * screen finishes when it arrives.
 */
public class StateReceiver extends BroadcastReceiver {
    private final Activity activity;

    public StateReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}

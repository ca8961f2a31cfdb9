/*
 * Static helper that forwards to PendingIntent.getActivities with unchanged arguments; the private
 * constructor prevents instances.
 */
package solretia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PendingIntentCompat {
    private PendingIntentCompat() {
    }

    static PendingIntent createActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }
}

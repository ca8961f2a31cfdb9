/*
 * Static helpers that pass every argument, including the options bundle, unchanged to
 * PendingIntent.getActivity and PendingIntent.getActivities. The private constructor blocks
 * instantiation, so callers use the class only through these methods.
 */
package solretia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PendingIntents {
    private PendingIntents() {
    }

    public static PendingIntent getActivity(Context context, int requestCode,
            Intent intent, int flags, Bundle options) {
        return PendingIntent.getActivity(context, requestCode,
                intent, flags, options);
    }

    public static PendingIntent getActivities(Context context, int requestCode,
            Intent[] intents, int flags, Bundle options) {
        return PendingIntent.getActivities(context, requestCode,
                intents, flags, options);
    }
}

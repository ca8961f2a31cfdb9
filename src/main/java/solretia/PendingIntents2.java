/*
 * A static, non-instantiable helper that forwards to PendingIntent.getForegroundService, which
 * starts the intent as a foreground service once the pending intent is sent.
 */
package solretia;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PendingIntents2 {
    private PendingIntents2() {
    }

    public static PendingIntent foregroundService(Context context, int requestCode,
            Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

}

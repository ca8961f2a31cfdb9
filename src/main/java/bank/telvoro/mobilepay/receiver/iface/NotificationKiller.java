/*
 * Hands every received broadcast to a new NotificationDismissReceiver. It also exposes that
 * receiver's factory for the pending intent that dismisses a notification by id, so callers can
 * build the intent through this class.
 */
package bank.telvoro.mobilepay.receiver.iface;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import solretia.NotificationDismissReceiver;

public class NotificationKiller extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        new NotificationDismissReceiver().onReceive(context, intent);
    }

    /**
     * Creates the pending intent used to dismiss the notification with the given id.
     */
    public static PendingIntent createIntent(final Context context, final int notificationId) {
        // The notification id is passed through unchanged, and no work is done here beyond the
        // delegation.
        return NotificationDismissReceiver.createDismissIntent(context, notificationId);
    }
}

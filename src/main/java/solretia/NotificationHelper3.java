/*
 * Static wrappers around Android Notification builders that accept an Icon, with a private
 * constructor blocking instances.
 */
package solretia;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class NotificationHelper3 {
    private NotificationHelper3() {
    }

    static void setLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }

    /**
     * Returns the action builder unbuilt, so further options can still be set before building.
     */
    static Notification.Action.Builder createAction(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }
}

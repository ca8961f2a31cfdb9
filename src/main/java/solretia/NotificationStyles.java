/*
 * Applies a style passed as Object to a Notification.Builder by casting it to Notification.Style,
 * so a non-style argument throws ClassCastException.
 */
package solretia;

import android.app.Notification;

public class NotificationStyles {
    private NotificationStyles() {
    }

    static Notification.Builder setStyle(Notification.Builder builder, Object obj) {
        return builder.setStyle((Notification.Style) obj);
    }
}

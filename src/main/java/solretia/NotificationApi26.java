/*
 * Static pass-throughs to Notification getters that were added in API level 26, so callers must be
 * running on that level or higher. The private constructor prevents instances.
 */
package solretia;

import android.app.Notification;

public class NotificationApi26 {
    private NotificationApi26() { }

    static int getGroupAlertBehavior(Notification notification) {
        return notification.getGroupAlertBehavior();
    }

    static CharSequence getSettingsText(Notification notification) {
        return notification.getSettingsText();
    }

    static String getShortcutId(Notification notification) {
        return notification.getShortcutId();
    }

    static int getBadgeIconType(Notification notification) {
        return notification.getBadgeIconType();
    }

    static long getTimeoutAfter(Notification notification) {
        return notification.getTimeoutAfter();
    }

    static String getChannelId(Notification notification) {
        return notification.getChannelId();
    }
}

/*
 * Static helper that reads whether a notification action allows generated replies.
 */
package solretia;

import android.app.Notification;

public class NotificationActionUtil {
    private NotificationActionUtil() {
    }

    static boolean isAllowingGeneratedReplies(Notification.Action action) {
        return action.getAllowGeneratedReplies();
    }
}

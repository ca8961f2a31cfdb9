/*
 * Static pass-through calls to NotificationChannelGroup's blocked and description accessors; the
 * private constructor prevents instances.
 */
package solretia;

import android.app.NotificationChannelGroup;

public class NotificationGroupHelper {

    private NotificationGroupHelper() {
    }

    static boolean isBlocked(NotificationChannelGroup group) {
        return group.isBlocked();
    }

    static String getDescription(NotificationChannelGroup group) {
        return group.getDescription();
    }

    static void setDescription(NotificationChannelGroup group, String description) {
        group.setDescription(description);
    }

}

/*
 * Static helpers that forward to the Notification.Builder setters and to build. Each setter
 * returns whatever the platform setter returns, so calls can be chained. build then turns the
 * configured builder into a Notification.
 */
package solretia;

import android.app.Notification;

/**
 * Static wrappers around {@link android.app.Notification.Builder Notification.Builder} setters.
 */
public class NotificationBuilders {

    private NotificationBuilders() {}

    static Notification.Builder setSubText(
            Notification.Builder builder, CharSequence text) {
        return builder.setSubText(text);
    }

    static Notification.Builder setUsesChronometer(
            Notification.Builder builder, boolean b) {
        return builder.setUsesChronometer(b);
    }

    static Notification.Builder setPriority(
            Notification.Builder builder, int pri) {
        return builder.setPriority(pri);
    }

    static Notification build(Notification.Builder builder) {
        return builder.build();
    }
}

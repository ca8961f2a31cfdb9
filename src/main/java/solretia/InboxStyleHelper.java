/*
 * Static pass-throughs that create a notification inbox style bound to a builder and set its
 * title, summary and lines, each returning the style so calls can chain.
 */
package solretia;

import android.app.Notification;

public class InboxStyleHelper {
    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private InboxStyleHelper() {

    }

    static Notification.InboxStyle createInboxStyle(Notification.Builder builder) {
        return new Notification.InboxStyle(builder);
    }

    static Notification.InboxStyle setBigContentTitle(Notification.InboxStyle style, CharSequence title) {
        return style.setBigContentTitle(title);
    }

    static Notification.InboxStyle setSummaryText(Notification.InboxStyle style, CharSequence summaryText) {
        return style.setSummaryText(summaryText);
    }

    static Notification.InboxStyle addLine(Notification.InboxStyle style, CharSequence line) {
        return style.addLine(line);
    }
}

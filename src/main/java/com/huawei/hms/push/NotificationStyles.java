/*
 * Picks a NotificationStyle from a message's numeric index and fills a Notification.BigTextStyle
 * onto a builder.
 */
package com.huawei.hms.push;

import android.app.Notification;
import android.text.TextUtils;

public class NotificationStyles {
    public static NotificationStyle getStyle(m pushMessage) {
        NotificationStyle defaultStyle = NotificationStyle.STYLE_DEFAULT;
        // Any index below 0 or at least values().length falls back to STYLE_DEFAULT. For example,
        // with 4 constants, -1 and 4 give the default while 2 gives values()[2].
        return (pushMessage.w() < 0 || pushMessage.w() >= NotificationStyle.values().length) ? defaultStyle : NotificationStyle.values()[pushMessage.w()];
    }

    /**
     * The big title comes from h(), not from bigText. An empty bigText leaves the style
     * without body text.
     */
    public static void applyBigTextStyle(Notification.Builder builder, String bigText, m pushMessage) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
        if (!TextUtils.isEmpty(pushMessage.h())) {
            bigTextStyle.setBigContentTitle(pushMessage.h());
        }
        if (TextUtils.isEmpty(bigText)) {
            bigText = null;
        }
        if (!TextUtils.isEmpty(bigText)) {
            bigTextStyle.bigText(bigText);
        }
        // The style is set even when neither title nor text was added, leaving an empty
        // BigTextStyle.
        builder.setStyle(bigTextStyle);
    }

}

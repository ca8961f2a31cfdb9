package com.huawei.hms.push;

import android.app.Notification;
import android.text.TextUtils;

import solretia.NotificationStyle;

public class NotificationStyles {
    /**
     * Uses the push type as an ordinal into NotificationStyle. Values outside [0, values().length)
     * fall back to STYLE_DEFAULT; with 4 styles, both -1 and 4 give the default.
     */
    public static NotificationStyle getStyle(PushMessage2 pushMessage) {
        NotificationStyle defaultStyle = NotificationStyle.STYLE_DEFAULT;
        return (pushMessage.getPushType() < 0 || pushMessage.getPushType() >= NotificationStyle.values().length) ? defaultStyle : NotificationStyle.values()[pushMessage.getPushType()];
    }

    /**
     * The big title comes from getPushData(), not from bigText. An empty bigText leaves the style
     * without body text.
     */
    public static void applyBigTextStyle(Notification.Builder builder, String bigText, PushMessage2 pushMessage) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
        if (!TextUtils.isEmpty(pushMessage.getPushData())) {
            bigTextStyle.setBigContentTitle(pushMessage.getPushData());
        }
        if (TextUtils.isEmpty(bigText)) {
            bigText = null;
        }
        if (!TextUtils.isEmpty(bigText)) {
            bigTextStyle.bigText(bigText);
        }
        builder.setStyle(bigTextStyle);
    }

}

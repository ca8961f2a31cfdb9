package com.huawei.hms.push.utils;

import android.content.Context;

import com.huawei.hms.push.PushReporter;

/**
 * Stand-in for Huawei Push's PluginUtil (push kit, not served here): a click on a push notification is
 * reported as the kit's click event ("1") for the message id and its command; the app-opened hand-over
 * goes to a push proxy, and none is registered here.
 */
public class PluginUtil {
    private PluginUtil() {
    }

    public static void onNotificationClicked(Context context, String msgId, String cmd) {
        PushReporter.reportEvent(context, msgId, cmd, "1");
    }
}

package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Huawei Push Kit's messaging service base (not served here). On a device the kit's
 * core hands a new push token to onNewToken and each message to onMessageReceived; there is no HMS
 * Core on this host, so nothing calls them but the app (or a test) itself. Binding is not
 * supported.
 */
public class HmsMessageService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

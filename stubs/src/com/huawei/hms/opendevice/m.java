package com.huawei.hms.opendevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.support.log.HMSLog;

/** Stand-in for Huawei HMS m: the push SDKs sender of token and message events to the app: puts the bundle on the intent and starts the apps messaging service with it. */
public class m {
    public boolean a(Context context, Bundle bundle, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        try {
            return context.startService(intent) != null || intent.getPackage() != null;
        } catch (RuntimeException e) {
            HMSLog.e("PushSender", "start service failed: " + e.getMessage());
            return false;
        }
    }
}

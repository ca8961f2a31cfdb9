package com.huawei.hms.aaid.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for HMS Push's AutoInitHelper (not served): push's automatic initialization. It is on when
 * the app's manifest meta-data push_kit_auto_init_enabled is true (off by default, as in Push Kit);
 * doAutoInit runs the push kit's token task (TokenReportTask) on a background thread, which requests
 * the token and hands it to the app.
 */
public final class AutoInitHelper {
    private static final String AUTO_INIT_KEY = "push_kit_auto_init_enabled";

    private AutoInitHelper() {
    }

    public static boolean isAutoInitEnabled(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null && meta.getBoolean(AUTO_INIT_KEY, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void doAutoInit(Context context) {
        new Thread(new TokenReportTask(context)).start();
    }
}

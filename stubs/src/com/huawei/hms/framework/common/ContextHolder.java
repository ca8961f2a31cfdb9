package com.huawei.hms.framework.common;

import android.content.Context;

/** Stand-in for Huawei HMS ContextHolder: holds the application context for the network framework. */
public final class ContextHolder {
    private static volatile Context appContext;

    private ContextHolder() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}

package com.huawei.hms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Stand-in for Huawei HMS Util: app helpers of HMS: the app id and cp id from the manifest meta-data, system properties. */
public final class Util {
    private static final String APP_ID_KEY = "com.huawei.hms.client.appid";
    private static final String CP_ID_KEY = "com.huawei.hms.client.cpid";

    private Util() {
    }

    private static String metaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return "";
            }
            Object value = meta.get(key);
            if (value == null) {
                return "";
            }
            String text = String.valueOf(value);
            return text.startsWith("appid=") ? text.substring(6) : text.startsWith("cpid=") ? text.substring(5) : text;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppId(Context context) {
        return metaValue(context, APP_ID_KEY);
    }

    public static String getCpId(Context context) {
        return metaValue(context, CP_ID_KEY);
    }

    public static String getSystemProperties(String key, String defValue) {
        return System.getProperty(key, defValue);
    }

    public static boolean isAvailableLibExist(Context context) {
        return false;
    }

    public static String getAppName(Activity activity, String defName) {
        if (activity == null) {
            return defName;
        }
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        return label == null ? defName : label.toString();
    }
}

package com.huawei.hms.utils;

import android.content.Context;

/** Stand-in for Huawei HMS ResourceLoaderUtil: looks up the HMS SDKs string resources by name in the apps resources. */
public final class ResourceLoaderUtil {
    private static Context mContext;

    private ResourceLoaderUtil() {
    }

    public static Context getmContext() {
        return mContext;
    }

    public static void setmContext(Context context) {
        mContext = context;
    }

    public static int getStringId(String name) {
        if (mContext == null) {
            return 0;
        }
        return mContext.getResources().getIdentifier(name, "string", mContext.getPackageName());
    }

    public static String getString(String name) {
        int id = getStringId(name);
        return id == 0 ? "" : mContext.getResources().getString(id);
    }
}

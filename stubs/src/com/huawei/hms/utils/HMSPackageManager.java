package com.huawei.hms.utils;

import android.content.Context;

/** Stand-in for Huawei HMS HMSPackageManager: knows the package of the HMS core app; on this host none is installed, so the app itself stands in. */
public class HMSPackageManager {
    private final Context context;

    private HMSPackageManager(Context context) {
        this.context = context;
    }

    public static HMSPackageManager getInstance(Context context) {
        return new HMSPackageManager(context);
    }

    public String getHMSPackageName() {
        return context.getPackageName();
    }
}

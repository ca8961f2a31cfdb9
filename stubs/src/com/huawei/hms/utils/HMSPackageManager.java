package com.huawei.hms.utils;

import android.content.Context;

/** Stand-in for Huawei HMS HMSPackageManager: knows the package of the HMS core app; on this host none is installed, so the app itself stands in. */
public class HMSPackageManager {
    private static volatile boolean useOldCertificate;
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

    /** Set when HMS Core's new signing certificate can't be loaded, so its old one is checked instead. */
    public void setUseOldCertificate(boolean useOldCertificate) {
        HMSPackageManager.useOldCertificate = useOldCertificate;
    }
}

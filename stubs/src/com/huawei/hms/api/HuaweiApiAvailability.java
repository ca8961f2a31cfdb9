package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Huawei HMS HuaweiApiAvailability: tells whether HMS Core (the host service the HMS
 * kits talk to) is installed. It looks the package up with the package manager; on a device or host
 * without it the answer is {@link ConnectionResult#SERVICE_MISSING}.
 */
public class HuaweiApiAvailability {
    /** Package of HMS Core on a device. */
    public static final String SERVICES_PACKAGE = "com.huawei.hwid";

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return isHuaweiMobileServicesAvailable(context, 0);
    }

    public int isHuaweiMobileServicesAvailable(Context context, int minApkVersion) {
        if (context == null) {
            return ConnectionResult.SERVICE_MISSING;
        }
        try {
            context.getPackageManager().getPackageInfo(SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}

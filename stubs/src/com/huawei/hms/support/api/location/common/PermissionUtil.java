package com.huawei.hms.support.api.location.common;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Stand-in for Huawei Location Kit's PermissionUtil: whether the app holds the permissions a
 * location call needs (through the platform's permission check).
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean isPermissionAvailable(Context context, String permission) {
        return context != null && permission != null
                && context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** Fine or coarse location. */
    public static boolean isLocationPermissionAvailable(Context context) {
        return isPermissionAvailable(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || isPermissionAvailable(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Geofences need fine location, and from Android 10 on also background location. */
    public static boolean isGeofencePermissionAvailable(Context context) {
        if (!isPermissionAvailable(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || isPermissionAvailable(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Whether the package is the device's selected mock location app. */
    public static boolean canAccessMockLocation(String packageName, Context context) {
        if (context == null || packageName == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        try {
            return appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), packageName)
                    == AppOpsManager.MODE_ALLOWED;
        } catch (SecurityException e) {
            return false;
        }
    }
}

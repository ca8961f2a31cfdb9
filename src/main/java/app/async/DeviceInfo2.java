package app.async;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleApiAvailability;

// Base of DefaultHandler, written from its callers: the installed package's version, and the rolling-counter
// steps (prepare/init/isEnabled) that the callers make between their own steps, in the manner of ViewUtil.
public class DeviceInfo2 {
    // Package of HMS Core (Huawei Mobile Services).
    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    private static int stateA;
    private static int stateB = 1;

    // The version code of the installed package; 0 when the package manager does not know it.
    public static long getPackageVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    // Google Play services' availability code on this device (ConnectionResult.SUCCESS when usable).
    public static int getGooglePlayStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    // The string meta-data value under name in the application's manifest; null when there is none.
    public static String getMetaDataValue(Context context, String name) {
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // HMS Core's state on this device in the codes HMS reports: 0 usable, 1 not installed, 3 disabled.
    public static int getHuaweiStatus(Context context) {
        try {
            android.content.pm.ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo(HMS_CORE_PACKAGE, 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    // The device's ANDROID_ID for the Context in args[0] (keys summing to 3); the other arguments select nothing.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        if (first + second != 3) {
            throw new IllegalArgumentException(String.valueOf(first + second));
        }
        Context context = (Context) args[0];
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    public static Object query(Object[] args, int first, int second, int hash) {
        return dispatch(args, first, second, hash);
    }

    public static boolean prepare() {
        int i = ((stateB | 5) << 1) - (stateB ^ 5);
        stateA = i % 128;
        return i % 2 != 0;
    }

    public static boolean init() {
        return prepare();
    }

    public static boolean isEnabled() {
        return prepare();
    }

    public static boolean constructed() {
        return prepare();
    }

    public static boolean ensureReady() {
        return prepare();
    }
}

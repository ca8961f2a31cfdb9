package app.async;

import android.content.Context;
import android.content.pm.PackageManager;

// Base of DefaultHandler, written from its callers: the installed package's version, and the rolling-counter
// steps (prepare/init/isEnabled) that the callers make between their own steps, in the manner of ViewUtil.
public class DeviceInfo2 {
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
}

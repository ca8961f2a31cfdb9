package solretia;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks of the location SDK code: whether this app, or a given calling process, holds
 * a permission.
 */
public final class PermissionUtil2 {
    private PermissionUtil2() {
    }

    public static boolean checkPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean verifyPermission(Context context, String permission, int pid, int uid) {
        if (context == null || permission == null) {
            return false;
        }
        return context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Static wrappers around PermissionInfo.getProtection and getProtectionFlags; the private
 * constructor prevents instantiation.
 */
package solretia;

import android.content.pm.PermissionInfo;

public class PermissionInfoHelper {
    private PermissionInfoHelper() {
    }

    static int getProtection(PermissionInfo info) {
        return info.getProtection();
    }

    static int getProtectionFlags(PermissionInfo info) {
        return info.getProtectionFlags();
    }
}

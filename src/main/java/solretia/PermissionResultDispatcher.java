/*
 * Reports the current grant state of a set of permissions to an activity, in the form of a
 * finished permission request.
 */
package solretia;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionResultDispatcher implements Runnable {
    final String[] permissions;
    final Activity activity;
    final int requestCode;

    PermissionResultDispatcher(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * The activity must implement PermissionResultListener, or the final cast throws
     * ClassCastException after all checks have run.
     */
    @Override
    public void run() {
        // grantResults runs parallel to permissions: index i holds PackageManager.checkPermission
        // for permissions[i] in this app's package. An empty permissions array delivers empty
        // results.
        int[] grantResults = new int[this.permissions.length];
        PackageManager packageManager = this.activity.getPackageManager();
        String packageName = this.activity.getPackageName();
        int permissionCount = this.permissions.length;
        for (int i = 0; i < permissionCount; i++) {
            grantResults[i] = packageManager.checkPermission(this.permissions[i], packageName);
        }
        ((PermissionResultListener) activity).onRequestPermissionsResult(this.requestCode, this.permissions, grantResults);
    }
}

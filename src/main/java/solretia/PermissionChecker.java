/*
 * Answers whether a process, given by pid, uid and package, holds a permission, combining the
 * runtime permission check with the app-op check tied to that permission. The three public
 * shortcuts only choose the pid, uid and package (own process, current binder caller, or either)
 * and delegate to checkPermissionFor, which returns one of the three int constants.
 */
package solretia;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionChecker {
    /**
     * Negative results are denials: -1 when the permission is refused or the uid has no package,
     * and -2 when only the app op refuses.
     */
    public static final int PERMISSION_DENIED = -1;
    public static final int PERMISSION_DENIED_OP = -2;
    public static final int PERMISSION_GRANTED = 0;

    /**
     * A source-only marker on the int results that leaves nothing in the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {
    }

    private PermissionChecker() {
    }

    @PermissionResult
    public static int checkPermissionFor(Context context, String permission, int pid, int uid, String packageName) {
        // A denied runtime permission returns PERMISSION_DENIED before any app-op check.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        // A permission with no app op is decided by the runtime check alone.
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        // With no package given, the uid's first package is used, and a uid with no package is
        // denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packagesForUid[0];
        }
        int myUid = Process.myUid();
        String ownPackageName = context.getPackageName();
        // The app's own uid and package are checked directly, any other caller as a proxied package
        return ((myUid == uid && ObjectsCompat.equals(ownPackageName, packageName))
                ? AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, packageName)
                : AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)) != AppOpsManagerCompat.MODE_ALLOWED ? PERMISSION_DENIED_OP : PERMISSION_GRANTED;
    }

    @PermissionResult
    public static int checkSelfPermission(Context context, String permission) {
        return checkPermissionFor(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }

    @PermissionResult
    public static int checkCallingPermission(Context context, String permission, String packageName) {
        // Outside a call from another process the calling pid is this process's own pid, so the
        // method refuses instead of judging the app's own permission.
        if (Binder.getCallingPid() == Process.myPid()) {
            return PERMISSION_DENIED;
        }
        return checkPermissionFor(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    @PermissionResult
    public static int checkCallingOrSelfPermission(Context context, String permission) {
        String packageName = null;
        // For a call from this same process the package is the app's own. Otherwise it stays null,
        // and checkPermissionFor resolves it from the calling uid.
        if (Binder.getCallingPid() == Process.myPid()) {
            packageName = context.getPackageName();
        }
        return checkPermissionFor(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }
}

/*
 * Static wrappers over Android's AppOpsManager and Context: they map a permission to its app-op
 * name, fetch a typed system service, and note a proxied op in a throwing or a non-throwing form.
 */
package solretia;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOps {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private AppOps() {
    }

    static String toOpName(final String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    static <T> T getService(final Context context, final Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    static int noteOp(final AppOpsManager service, final String op, final String packageName) {
        return service.noteProxyOp(op, packageName);
    }

    static int noteOpNoThrow(final AppOpsManager service, final String op, final String packageName) {
        return service.noteProxyOpNoThrow(op, packageName);
    }
}

/*
 * Holds a device memory classification, where UNCHECKED stands for one not yet determined.
 */
package solretia;

import android.app.ActivityManager;
import android.content.Context;

public enum MemoryLevel {
    UNCHECKED,
    NORMAL,
    LOW_MEMORY;

    /**
     * A resolved constant returns itself. Only UNCHECKED asks ActivityManager, and a null manager
     * falls back to NORMAL, not LOW_MEMORY.
     */
    MemoryLevel resolveLevel(Context context) {
        if (this != UNCHECKED) {
            return this;
        } else {
            ActivityManager manager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            return (manager != null && isLowMemory(manager))
                    ? LOW_MEMORY
                    : NORMAL;
        }
    }

    private static boolean isLowMemory(ActivityManager activityManager) {
        return DeviceInfoHelper.isLowRamDevice(activityManager);
    }
}

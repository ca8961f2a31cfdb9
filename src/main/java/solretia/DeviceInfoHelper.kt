/*
 * Static wrappers that read a cursor's notification Uri and whether the device is low-RAM;
 * @JvmStatic lets Java call them without going through the object instance.
 */
package solretia

import android.app.ActivityManager
import android.database.Cursor
import android.net.Uri

object DeviceInfoHelper {

    @JvmStatic
    fun getNotificationUri(cursor: Cursor): Uri {
        return cursor.getNotificationUri()
    }

    @JvmStatic
    fun isLowRamDevice(activityManager: ActivityManager): Boolean {
        return activityManager.isLowRamDevice
    }
}

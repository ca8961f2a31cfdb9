/*
 * Gives Java callers a static way to register lifecycle callbacks on one specific activity
 * instance.
 */
package solretia

import android.app.Activity
import android.app.Application

object ActivityLifecycleRegistrar {

    @JvmStatic
    fun registerCallbacks(activity: Activity, callback: Application.ActivityLifecycleCallbacks) {
        activity.registerActivityLifecycleCallbacks(callback)
    }
}

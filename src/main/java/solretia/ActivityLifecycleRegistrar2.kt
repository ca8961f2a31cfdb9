/*
 * Attaches a new ActivityTracker to the activity's lifecycle callbacks on each call.
 */
package solretia

import android.app.Activity

object ActivityLifecycleRegistrar2 {
    @JvmStatic
    fun register(activity: Activity) {
        activity.registerActivityLifecycleCallbacks(ActivityTracker())
    }
}

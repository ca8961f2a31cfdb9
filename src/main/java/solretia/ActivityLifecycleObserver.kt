/*
 * Forwards activity lifecycle events to an ActivityStateListener. Each activity gets a
 * FocusLifecycleObserver registered before it is created, and pause and stop events go straight to
 * the host.
 */
package solretia

import android.app.Activity
import android.os.Build
import android.os.Bundle

internal class ActivityLifecycleObserver(private val host: ActivityStateListener) :
    LifecycleNullCheckCallbacks() {
    override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
        ActivityCallbacksRegistrar.register(activity, FocusLifecycleObserver(host))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // onActivityPreCreated is only delivered from API 29 on. On older devices the host is
        // attached through the report fragment's dispatcher instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            LifecycleReportFragment.getOrCreate(activity).dispatcher =
                ActivityStateListener.dispatcherOf(host)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        host.activityPaused()
    }

    override fun onActivityStopped(activity: Activity) {
        host.activityStopped()
    }
}

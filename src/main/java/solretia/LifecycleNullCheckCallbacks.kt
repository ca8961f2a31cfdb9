/*
 * Open base class for Application.ActivityLifecycleCallbacks in which all seven callbacks do
 * nothing and return Unit, so subclasses override only the events they handle.
 */
package solretia

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal open class LifecycleNullCheckCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit
}

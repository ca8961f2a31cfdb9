/*
 * On every activity creation, asks LifecycleReportFragment to inject itself into that activity if
 * needed.
 */
package solretia

import android.app.Activity
import android.os.Bundle

class ActivityCreatedListener : LifecycleNullCheckCallbacks() {
    override fun onActivityCreated(activity: Activity, state: Bundle?) {
        LifecycleReportFragment.injectIfNeeded(activity)
    }
}

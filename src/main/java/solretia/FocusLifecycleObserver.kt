package solretia

import android.app.Activity

/**
 * A [LifecycleNullCheckCallbacks] implementation that forwards activity post-started
 * and post-resumed events to an [ActivityStateListener].
 */
class FocusLifecycleObserver(private val callback: ActivityStateListener) :
    LifecycleNullCheckCallbacks() {
    /**
     * The activity argument is ignored; the listener only learns that a start or resume happened.
     */
    override fun onActivityPostStarted(activity: Activity) {
        callback.onStarted()
    }

    override fun onActivityPostResumed(activity: Activity) {
        callback.onResumed()
    }

}

package solretia

import androidx.lifecycle.Lifecycle

/**
 * An activity that takes its lifecycle events from LifecycleReportFragment (below API 29) instead
 * of observing them itself.
 */
interface LifecycleEventOwner {
    fun handleLifecycleEvent(event: Lifecycle.Event)
}

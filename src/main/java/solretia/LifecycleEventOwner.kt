package solretia

/**
 * An activity that takes its lifecycle events from LifecycleReportFragment (below API 29) instead
 * of observing them itself.
 */
interface LifecycleEventOwner {
    fun handleLifecycleEvent(event: ScanState2)
}

package solretia

interface LifecycleStateListener : DispatchPayload, androidx.lifecycle.LifecycleEventObserver {
    /**
     * Receives the owner and the event for each state change.
     */
    override fun onStateChanged(source: LifecycleOwner, event: ScanState2)
}

package solretia

interface LifecycleStateListener : DispatchPayload {
    /**
     * Receives the owner and the event for each state change.
     */
    fun onStateChanged(source: LifecycleOwner, event: ScanState2)
}

package solretia

class ListMembershipObserver(
    private val persistent: Boolean,
    private val observers: MutableList<ComposableNode>,
    private val observer: ComposableNode,
) : LifecycleStateListener {
    // Adds the observer when persistent or on scanning, and removes it on failed.
    override fun onStateChanged(
        owner: eEN,
        event: ScanState2,
    ) {
        // A persistent observer is re-added on every event, so a failed event drops it only until
        // the next event.
        if (persistent && observers.contains(observer).not()) {
            observers.add(observer)
        }

        if (event == ScanState2.scanning && observers.contains(observer).not()) {
            observers.add(observer)
        }

        if (event == ScanState2.failed) {
            observers.remove(observer)
        }
    }
}

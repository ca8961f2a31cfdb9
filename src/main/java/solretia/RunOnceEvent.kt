package solretia

/**
 * Ensures that a [ScanState2] is published to the EventRegistry only the first time it is run.
 *
 * @property registry The [EventRegistry] where the event will be published.
 * @property event The [ScanState2] to be published.
 */
class RunOnceEvent(private val registry: EventRegistry, val event: ScanState2) :
    Runnable {

    private var dispatched = false

    override fun run() {
        if (!dispatched) {
            registry.handleEvent(event)
            // Set only after handleEvent returns, so if it throws, the next run publishes again.
            dispatched = true
        }
    }
}

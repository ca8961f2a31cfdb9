package solretia

import androidx.lifecycle.Lifecycle

/**
 * Ensures that a [Lifecycle.Event] is published to the EventRegistry only the first time it is run.
 *
 * @property registry The [EventRegistry] where the event will be published.
 * @property event The [Lifecycle.Event] to be published.
 */
class RunOnceEvent(private val registry: EventRegistry, val event: Lifecycle.Event) :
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

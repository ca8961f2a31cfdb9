package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle listener that expects `ON_CREATE` as the first event it receives, then removes
 * itself and notifies the provider.
 */
class OneShotCreateObserver(
    private val provider: StateProvider,
) : LifecycleStateListener {
    /**
     * The check throws before the listener is removed, so on a wrong event it stays registered.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        check(event == Lifecycle.Event.ON_CREATE) { "Next event must be ON_CREATE, it was $event" }
        // Removal comes before the provider call, so onCreated runs once per registration.
        source.lifecycle.removeObserver(this)
        provider.onCreated()
    }
}

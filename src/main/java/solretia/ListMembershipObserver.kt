package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class ListMembershipObserver(
    private val persistent: Boolean,
    private val observers: MutableList<NavBackStackEntry>,
    private val observer: NavBackStackEntry,
) : LifecycleStateListener {
    // Adds the observer when persistent or on ON_START, and removes it on ON_STOP.
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // A persistent observer is re-added on every event, so an ON_STOP event drops it only until
        // the next event.
        if (persistent && observers.contains(observer).not()) {
            observers.add(observer)
        }

        if (event == Lifecycle.Event.ON_START && observers.contains(observer).not()) {
            observers.add(observer)
        }

        if (event == Lifecycle.Event.ON_STOP) {
            observers.remove(observer)
        }
    }
}

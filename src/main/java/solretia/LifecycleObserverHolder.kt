/*
 * Wraps a lifecycle observer as an event observer and tracks the state it was last moved to.
 */
package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycling

class LifecycleObserverHolder(dispatchPayload: LifecycleObserver?, initialState: Lifecycle.State) {

    var observer: LifecycleEventObserver = Lifecycling.lifecycleEventObserver(dispatchPayload!!)
    var state: Lifecycle.State = initialState

    fun dispatchEvent(owner: LifecycleOwner?, event: Lifecycle.Event) {
        val targetState = event.targetState

        // States are ordered. A downward event such as ON_STOP from STARTED shows CREATED during
        // the callback, while an upward event updates the state only after the callback. A null
        // observer or owner throws at the !! checks.
        state = minOf(state, targetState)
        observer.onStateChanged(owner!!, event)
        state = targetState
    }

}

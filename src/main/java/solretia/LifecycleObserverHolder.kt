package solretia

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycling

class LifecycleObserverHolder(dispatchPayload: DispatchPayload?, initialState: LifecycleState) {

    /**
     * Throws NullPointerException at construction if dispatchPayload is null.
     */
    var observer: LifecycleEventObserver = Lifecycling.lifecycleEventObserver(dispatchPayload!!)
    var state: LifecycleState = initialState

    fun dispatchEvent(owner: LifecycleOwner?, event: ScanState2) {
        val targetState = event.targetState

        // While onStateChanged runs, state holds the lower of the old and target states. It
        // becomes the target only after the callback returns.
        state = minOf(state, targetState)
        // A null owner throws here, after state has already been lowered.
        observer.onStateChanged(owner!!, event)
        state = targetState
    }

}

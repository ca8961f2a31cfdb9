package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The threshold defaults to STARTED; inside callbackFlow the flow is collected each time the lifecycle
 * reaches that state, and the channel closes once the lifecycle is destroyed.
 */
public fun <T> Flow<T>.flowWithLifecycle(lifecycle: Lifecycle, minActiveState: Lifecycle.State = Lifecycle.State.STARTED): Flow<T> {
    return callbackFlow {
        lifecycle.repeatOnLifecycle(minActiveState) {
            this@flowWithLifecycle.collect { send(it) }
        }
        close()
    }
}

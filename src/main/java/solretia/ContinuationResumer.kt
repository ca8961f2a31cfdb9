/*
 * Resumes the waiting coroutine with Unit when the observed owner pauses, ending its suspension.
 */
package solretia

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ContinuationResumer(
    private val continuation: CancellableContinuation<Unit>,
) : OwnerLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        continuation.resume(Unit)
    }
}

package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleDestroyedException
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the result of [block] once the lifecycle reaches [minState],
 * or with a [LifecycleDestroyedException] when it is torn down first.
 */
class LifecycleResumeObserver internal constructor(
    private val minState: Lifecycle.State,
    private val lifecycle: CallbackHolder2,
    private val continuation: CancellableContinuation<Any?>,
    private val block: () -> Any?
) : LifecycleStateListener {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        // Unregistering first keeps a later event from resuming the continuation a second time.
        // runCatching passes any exception from block to the waiting coroutine as a failure.
        if (event == Lifecycle.Event.upTo(minState)) {
            lifecycle.unregister(this)
            continuation.resumeWith(runCatching(block::invoke))
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.unregister(this)
            continuation.resumeWithException(LifecycleDestroyedException())
        }
    }
}

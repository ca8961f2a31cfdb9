package solretia

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the result of [block] once the lifecycle reaches [minState],
 * or with a [LifecycleClosedException] when it is torn down first.
 */
class LifecycleResumeObserver internal constructor(
    private val minState: LifecycleState,
    private val lifecycle: CallbackHolder2,
    private val continuation: CancellableContinuation<Any?>,
    private val block: () -> Any?
) : LifecycleStateListener {

    override fun onStateChanged(
        source: LifecycleSource,
        event: ScanState2
    ) {
        // Unregistering first keeps a later event from resuming the continuation a second time.
        // runCatching passes any exception from block to the waiting coroutine as a failure.
        if (event == ScanState2.upTo(minState)) {
            lifecycle.unregister(this)
            continuation.resumeWith(runCatching(block::invoke))
        } else if (event == ScanState2.ON_DESTROY) {
            lifecycle.unregister(this)
            continuation.resumeWithException(LifecycleClosedException())
        }
    }
}

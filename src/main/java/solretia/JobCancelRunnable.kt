package solretia

import kotlinx.coroutines.Job

/**
 * [Runnable] that cancels the owner's job once the owner's future has been cancelled.
 *
 * @param owner [BaseWorker2] whose [Job] is cancelled.
 */
class JobCancelRunnable internal constructor(
    internal val owner: BaseWorker2
) : Runnable {
    override fun run() {
        // Nothing happens unless the future was cancelled, so running this after normal completion
        // leaves the job alone.
        if (owner.future.isCancelled)
            (owner.job as Job).cancel()
    }
}

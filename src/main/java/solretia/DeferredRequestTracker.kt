/*
 * Wraps a deferred cache lookup for a view and answers completion and cancellation through that
 * view's request manager.
 */
package solretia

import android.view.View
import kotlinx.coroutines.Deferred

/**
 * Volatile so that a job swapped in by setJob is seen by threads that later read deferred.
 */
class DeferredRequestTracker(private val view: View, @Volatile private var job: Deferred<CacheEntry2?>) : LoadableTask {
    fun setJob(job: Deferred<CacheEntry2?>) {
        this.job = job
    }

    override val deferred: Deferred<CacheEntry2?>?
        get() = this.job

    override val isDone: Boolean
        get() = CacheDirectory.getRequestManager(view).cancelRequest(this)

    override fun cancel() {
        if (isDone) return
        CacheDirectory.getRequestManager(view).clearRequests()
    }
}

/*
 * Ties a coroutine Job to lifecycle callbacks: it registers itself with a callback holder on start
 * and unregisters on pause, and cancels the job on stop or destroy.
 */
package solretia

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

internal class LifecycleJobCanceller(
    private val owner: CallbackHolder2,
    private val job: Job,
) : LifecycleCallbacks {
    override fun onStart() {
        this.owner.register(this)
    }

    override fun onPause() {
        owner.unregister(this)
    }

    override fun onStop() {
        job.cancel()
    }

    /**
     * The parameter shadows the owner field, which is why onStart uses this.owner; destroy reuses
     * onStop so both paths cancel the same job.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        this.onStop()
    }
}

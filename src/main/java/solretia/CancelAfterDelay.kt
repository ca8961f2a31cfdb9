/*
 * Waits the owner's timeout, then cancels and clears the run job if nothing observes it.
 */
package solretia

import kotlinx.coroutines.delay

suspend fun cancelAfterDelay(owner: LiveDataBlockRunner) {
    delay(owner.getTimeoutMs())
    if (!owner.getLiveData().hasActiveObservers()) {
        owner.getRunJob()?.cancel()
        owner.setRunJob(null)
    }
}

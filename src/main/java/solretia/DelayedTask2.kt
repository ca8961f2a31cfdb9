/*
 * Suspends for delayMillis, then runs the action once, unless the coroutine is cancelled first.
 */
package solretia

import kotlinx.coroutines.delay

class DelayedTask2(
    private val delayMillis: Long,
    private val action: Runnable,
) {
    suspend fun run() {
        delay(delayMillis)
        action.run()
    }
}

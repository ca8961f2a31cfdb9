/*
 * Suspends for 5000 ms, then runs the callback; cancelling during the delay skips it.
 */
package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallback internal constructor(
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(5000L)
        onDone.invoke()
    }
}

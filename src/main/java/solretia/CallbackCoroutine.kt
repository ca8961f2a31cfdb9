/*
 * Turns a no-argument callback into a suspend call that runs it at once.
 */
package solretia

import kotlinx.coroutines.CoroutineScope

class CallbackCoroutine internal constructor(
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onComplete.invoke()
    }
}

/*
 * Waits two seconds, then runs action; skipDelay true skips both.
 */
package solretia

import kotlinx.coroutines.delay

suspend fun DelayedCallback2(
    skipDelay: Boolean,
    action: () -> Unit
) {
    if (!skipDelay) {
        delay(2000)
        action()
    }
}

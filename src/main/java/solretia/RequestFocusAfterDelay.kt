/*
 * Suspending function object that waits delayMillis and then asks the given FocusRequester to take
 * focus.
 */
package solretia

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RequestFocusAfterDelay(private val delayMillis: Long, private val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking and is cancellable, so if the scope is cancelled first,
        // requestFocus is never reached.
        delay(delayMillis)
        focusRequester.requestFocus()
    }
}

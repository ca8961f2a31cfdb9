/*
 * Suspends for two seconds, then sets the given card mode state back to Idle.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DelayedStateUpdate(state: MutableState<CardMode>) {
    // If the calling coroutine is cancelled during this wait, the state is not reset.
    delay(2000)
    updateState(state, CardMode.Idle)
}

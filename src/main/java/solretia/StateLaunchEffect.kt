/*
 * Launches DelayedStateReset, built from the held CardMode state, as a new coroutine in whichever
 * CoroutineScope calls resetState.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class StateLaunchEffect internal constructor(
    private val state: MutableState<CardMode>
) {
    internal fun CoroutineScope.resetState() {
        launch(
            block = DelayedStateReset(state)
        )
    }
}

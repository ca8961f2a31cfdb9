/*
 * Starts a coroutine in the given scope, using a FloatStatesBlock built from both float states as
 * its body.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchFloatStates(
    scope: CoroutineScope,
    first: MutableState<Float>,
    second: MutableState<Float>,
) {
    scope.launch(block = FloatStatesBlock(first, second))
}

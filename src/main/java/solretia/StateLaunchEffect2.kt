/*
 * Launches a coroutine in the given scope that sets the integer state to 60, and each invoke
 * launches another.
 */
package solretia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateLaunchEffect2(
        private val scope: CoroutineScope,
        private val state: MutableState<Int>
) {

        operator fun invoke() {
            scope.launch {
                state.value = 60
            }
        }
}

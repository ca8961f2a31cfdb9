/*
 * Supplies a fresh Compose boolean state, initially false, on each invocation.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanStateProvider2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

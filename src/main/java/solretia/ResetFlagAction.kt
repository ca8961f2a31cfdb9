/*
 * A zero-argument action that sets a shared Compose boolean state to false whenever it is invoked.
 */
package solretia

import androidx.compose.runtime.MutableState

class ResetFlagAction internal constructor(
    private val flag: MutableState<Boolean>,
) : LambdaBase<Unit>(0),
    () -> Unit {
    fun reset() {
        // Because the flag is a MutableState, anything that reads it sees the new false value.
        flag.value = false
    }

    override fun invoke() {
        reset()
    }
}

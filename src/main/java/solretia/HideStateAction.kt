/*
 * Adapts a Boolean MutableState into a no-argument callback that passes that state and false to
 * ToggleScreen.setToggleTen.
 */
package solretia

import androidx.compose.runtime.MutableState

class HideStateAction(private val visibleState: MutableState<Boolean>) : LambdaBase<Unit>(0), () -> Unit {
    fun hide() {
        ToggleScreen.setToggleTen(visibleState, false)
    }

    override operator fun invoke() = hide()
}

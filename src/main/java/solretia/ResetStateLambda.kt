/*
 * When invoked with no arguments, passes the held state and false to ToggleScreen.setToggleNine.
 */
package solretia

import androidx.compose.runtime.MutableState

class ResetStateLambda(private val visibleState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        ToggleScreen.setToggleNine(visibleState, false)
    }

}

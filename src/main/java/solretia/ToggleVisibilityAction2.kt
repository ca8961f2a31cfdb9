/*
 * Each invoke flips the Boolean state through ToggleScreen's read and write helpers.
 */
package solretia

import androidx.compose.runtime.MutableState

class ToggleVisibilityAction2(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        ToggleScreen.writeToggleState(state, !ToggleScreen.readToggleState(state))
    }
}

/*
 * Function object that, when invoked, clears a boolean state flag through SettingsScreen.setFlag.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class DismissStateAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        SettingsScreen.setFlag(state, false)
    }
}

/*
 * When invoked, it passes the negation of SettingsScreen.isExpanded for the captured state to
 * SettingsScreen.setVisible.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class ToggleAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        SettingsScreen.setVisible(state, !SettingsScreen.isExpanded(state))
    }
}

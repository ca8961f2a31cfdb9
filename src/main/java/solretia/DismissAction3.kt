/*
 * Hides a settings screen by setting its captured visibility state to false.
 */
package solretia

import androidx.compose.runtime.MutableState

class DismissAction3(
    private val visibleState: MutableState<Boolean>
) {

    fun dismiss() {
        SettingsScreen.setVisible(visibleState, false)
    }

}

/*
 * Callable that sets the given visibility state to false through SettingsScreen.setFlag.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class DismissAction9(private val visibleState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        SettingsScreen.setFlag(visibleState, false)
    }
}

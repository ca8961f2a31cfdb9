/*
 * No-argument callback that calls SettingsScreen.setExpanded with the visible state and false.
 */
package solretia

import androidx.compose.runtime.MutableState

class ResetFlagLambda(
        private val visibleState: MutableState<Boolean>
) : Function0<Unit> {

        override fun invoke() {
            SettingsScreen.setExpanded(visibleState, false)
        }
}

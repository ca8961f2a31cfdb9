/*
 * No-argument callback that resets the held Kind6 state to Kind6.second through
 * SettingsScreen.setModeValue whenever invoked.
 */
package solretia

import androidx.compose.runtime.MutableState

class ResetStateLambda2 internal constructor(private val stateHolder: MutableState<Kind6>) : LambdaBase<Unit>(0),
    () -> Unit {
    override operator fun invoke() {
        resetState()
    }

    fun resetState() {
        SettingsScreen.setModeValue(stateHolder, Kind6.second)
    }
}

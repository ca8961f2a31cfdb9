package solretia

import androidx.compose.runtime.MutableState

class ResetModeAction internal constructor(
    internal val state: MutableState<ScreenMode>
) : () -> Unit {
    override fun invoke() {
        reset()
    }

    /**
     * Restores the mode to the first ScreenMode whatever its current value, through the shared
     * MutableState.
     */
    fun reset() {
        state.value = ScreenMode.OPTION_ONE
    }
}

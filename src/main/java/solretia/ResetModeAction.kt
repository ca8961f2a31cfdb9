package solretia

import androidx.compose.runtime.MutableState

class ResetModeAction internal constructor(
    internal val state: MutableState<ScreenMode>
) : ResultSupplier<Unit> {
    override fun invoke() {
        reset()
    }

    /**
     * Restores the mode to ScreenMode.first whatever its current value, through the shared
     * MutableState.
     */
    fun reset() {
        state.setModeValue(ScreenMode.first)
    }
}

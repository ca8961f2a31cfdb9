package solretia

import androidx.compose.runtime.MutableState

/**
 * Sets the given flag state back to false when invoked.
 */
class ResetAction2 internal constructor(
    private val state: MutableState<Boolean>
) : () -> Unit {

    /**
     * Always writes false, so repeated calls leave the same value.
     */
    fun reset() {
        setStateFlag(state, false)
    }

    override fun invoke() {
        reset()
    }
}

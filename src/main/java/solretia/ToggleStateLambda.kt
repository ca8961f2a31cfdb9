package solretia

import androidx.compose.runtime.MutableState

class ToggleStateLambda internal constructor(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    /**
     * Each call flips the state, so two calls in a row leave it unchanged.
     */
    override fun invoke(checked: Boolean) {
        toggle(checked)
    }

    // Inverts the current state; the passed value is not used
    fun toggle(value: Boolean) {
        state.value = !state.value
    }
}

package solretia

import androidx.compose.runtime.MutableState

/** Writes a flag into its state. */
internal fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

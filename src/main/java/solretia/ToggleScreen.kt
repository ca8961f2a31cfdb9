package solretia

import androidx.compose.runtime.MutableState

/** State helpers the toggle screen's actions call to read and write their flags. */
object ToggleScreen {
    fun readToggleState(state: MutableState<Boolean>): Boolean = state.value

    fun writeToggleState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setToggleNine(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setToggleTen(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

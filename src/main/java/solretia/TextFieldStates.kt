package solretia

import androidx.compose.runtime.MutableState

/** Writes a text field's new text into its state. */
object TextFieldStates {
    fun setText(state: MutableState<String>, value: String) {
        state.value = value
    }
}

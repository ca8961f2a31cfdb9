package solretia

import androidx.compose.runtime.MutableState

/** Writes a text field's new text into its state. */
object StateSetterUtils {
    fun setStateText(state: MutableState<String>, value: String) {
        state.value = value
    }
}

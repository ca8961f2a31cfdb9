/*
 * Handles text-field changes: it sets the button state to DISABLED for empty text and to ENABLED
 * otherwise, then forwards the new value to the wrapped callback.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldStateUpdater(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val state: MutableState<ButtonState3>
) : (TextFieldValue) -> Unit {
    override fun invoke(tfv: TextFieldValue) = updateValue(tfv)
    fun updateValue(newValue: TextFieldValue) {
        // The button state is written before onValueChange runs, so the state already matches the
        // new text when the callback runs.
        state.setState(if (StringUtils2.isEmpty(newValue.text)) ButtonState3.DISABLED else ButtonState3.ENABLED)
        onValueChange(newValue)
    }
}

/*
 * Callback that passes each received string and the captured state to TextFieldStates.setText.
 */
package solretia

import androidx.compose.runtime.MutableState

class FieldStateSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) = setValue(value)

    fun setValue(value: String) = TextFieldStates.setText(state, value)
}

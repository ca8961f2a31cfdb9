/*
 * Handles text field edits by storing each new TextFieldValue in the shared state, then notifying
 * onChange only when the new text differs from the original string.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextChangeHandler(

    private val original: String,

    private val onChange: (String) -> kotlin.Unit,

    private val valueState: MutableState<TextFieldValue>

) : (TextFieldValue) -> kotlin.Unit, LambdaBase<Unit>(1) {

    @Override
    override fun invoke(it: TextFieldValue) {

        onValueChange(it)
    }

    fun onValueChange(newValue: TextFieldValue) {

        // The value is stored even when the text is unchanged. For example, with original "abc", a
        // cursor move that keeps "abc" updates the state but does not call onChange.
        valueState.value = newValue

        if (original != newValue.text) {

            onChange(newValue.text)
        }
    }

}

/*
 * Serves as a Compose text-field change handler that accepts edits only up to maxLength
 * characters, calls onChange when an accepted edit changes the text, and always stores the
 * incoming selection.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextLengthLimiter(
    private val maxLength: Int,
    private val onChange: ((String) -> Unit)?,
    private val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newText: TextFieldValue) {
        updateText(newText)
    }

    fun updateText(newText: TextFieldValue) {
        var filteredText = textState.value.text

        // With maxLength 5, current "abcd" and input "abcdef", the length check fails, so the text
        // stays "abcd" while the new cursor position is kept.
        if (newText.text != textState.value.text && newText.text.length <= maxLength) {
            onChange?.invoke(newText.text)
            filteredText = newText.text
        }

        textState.value = newText.copy(text = filteredText)
    }
}

/*
 * Text field change callback that always stores the incoming value in the shared state, so
 * selection moves are kept too.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class TextFieldChangeHandler internal constructor(
    private val previousText: String,
    private val onTextChange: (String) -> Unit,
    private val textState: MutableState<TextFieldValue>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Casts to TextFieldValue; any other argument type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        invoke(value as TextFieldValue)
        return Unit
    }

    /**
     * previousText is fixed when the handler is built: with "ab", a value "abc" is reported, while
     * "ab" with a moved cursor is only stored.
     */
    fun invoke(newValue: TextFieldValue) {
        textState.value = newValue
        // Only report when the text itself changed, not just the selection.
        if (previousText != newValue.text) {
            onTextChange(newValue.text)
        }
    }
}

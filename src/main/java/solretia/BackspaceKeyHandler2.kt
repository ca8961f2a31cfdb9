/*
 * Handles key presses for one field in a row of text fields. A space is always consumed. A
 * backspace in an empty field moves focus from this field to the one before it and reports the
 * list with that earlier value's last character dropped through onValuesChanged.
 */
package solretia

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class BackspaceKeyHandler2 internal constructor(
    private val value: TextFieldValue,
    private val focusRequesters: ArrayList<FocusRequester>,
    private val index: Int,
    private val values: List<TextFieldValue>,
    private val onValuesChanged: (List<TextFieldValue>) -> Unit
) : Lambda<Boolean>(1), (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        return onKeyEvent(keyEvent.nativeKeyEvent)
    }

    fun onKeyEvent(event: android.view.KeyEvent): Boolean {
        val isSpace = KeyEvent(event).key == Key.Spacebar
        // Returning true consumes the space, so it never reaches the text field.
        if (isSpace) return true

        val isBackspace = KeyEvent(event).key == Key.Backspace
        // Backspace in an empty field moves focus back and trims the previous value
        if (isBackspace && value.text.isEmpty()) {
            // getOrNull means an index of 0 has no previous field, so no focus moves.
            // onValuesChanged is still called then, with every value unchanged.
            focusRequesters.getOrNull(index)?.freeFocus()
            focusRequesters.getOrNull(index - 1)?.requestFocus()
            // Only the entry at index - 1 is copied with one character removed. For example, texts
            // ["ab", ""] at index 1 become ["a", ""].
            onValuesChanged(values.mapIndexed { i, value -> if (i == index - 1) value.copy(text = value.text.dropLast(1)) else value })
        }

        // This returns false even after handling a backspace, so the event still goes on to other
        // handlers.
        return false
    }
}

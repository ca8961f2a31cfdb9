/*
 * Moves focus to the owner's focusRequester when Backspace arrives in an enabled field whose text
 * is already empty.
 */
package solretia

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

class BackspaceKeyHandler(
    private val owner: FocusOwner,
    private val value: TextFieldValue
) : Lambda<Boolean>(1), (KeyEvent) -> Boolean {
    override fun invoke(p1: KeyEvent): Boolean {
        return onBackspaceKey(p1)
    }

    fun onBackspaceKey(event: KeyEvent): Boolean {
        // owner must be a FocusableField, or the cast throws ClassCastException.
        if ((owner as FocusableField).isEnabled && event.key == Key.Backspace && value.text.isEmpty()) {
            (owner as FocusableField).focusRequester.requestFocus()
        }
        // Returns false in every case, so the key event is never consumed here.
        return false
    }
}

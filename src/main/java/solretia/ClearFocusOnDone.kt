/*
 * Keyboard action callback that sends the text captured at construction to onSubmit, then
 * force-clears focus, in that order, ignoring the action scope.
 */
package solretia

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

class ClearFocusOnDone(
    private val onSubmit: (String) -> Unit,
    private val textValue: TextFieldValue,
    private val focusManager: FocusManager
) : LambdaBase<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        onSubmit.invoke(textValue.text)
        focusManager.clearFocus(true)
    }
}

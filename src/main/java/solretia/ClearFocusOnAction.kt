/*
 * A keyboard action handler that clears focus through the given focus manager, whichever action
 * scope triggers it.
 */
package solretia

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    private fun onKeyboardAction(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }

    override fun invoke(scope: KeyboardActionScope) = onKeyboardAction(scope)
}

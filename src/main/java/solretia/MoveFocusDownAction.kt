/*
 * Keyboard action callback that moves focus downward through the FocusManager, ignoring the scope
 * it receives.
 */
package solretia

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = moveFocusDown(scope)

    fun moveFocusDown(scope: KeyboardActionScope) {
        // The Boolean result is dropped, so nothing changes if no target lies below.
        focusManager.moveFocus(FocusDirection.Down)
    }
}

/*
 * Keyboard action callback that asks the given FocusManager to move focus one step down each time
 * it is invoked; the KeyboardActionScope it receives is not used.
 */
package solretia

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeActionHandler(
    private val focusManager: FocusManager,
) : LambdaBase<Unit>(1), (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) = moveFocusDown(p1)

    fun moveFocusDown(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}

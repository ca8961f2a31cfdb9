/*
 * Keyboard action callback that ignores its scope and clears focus through the FocusManager it was
 * given.
 */
package solretia

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneAction(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}

/*
 * Wraps a composable that takes a keyboard controller as a no-argument composable function object,
 * which passes that content to clearFocusOnKeyboardHide whenever it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

class SoftwareKeyboardComposable(
    val content: @Composable (SoftwareKeyboardController?) -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Calls clearFocusOnKeyboardHide (FocusInputKt) again with the captured content.
        clearFocusOnKeyboardHide(
            content
        )
    }
}

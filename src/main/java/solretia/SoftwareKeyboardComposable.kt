package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController

class SoftwareKeyboardComposable(
    val content: @Composable (SoftwareKeyboardController?) -> Unit,
    val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Replays clearFocusOnKeyboardHide (FocusInputKt) with the captured content; in source
        // form the compiler forces the changed bits itself.
        clearFocusOnKeyboardHide(
            content
        )
    }
}

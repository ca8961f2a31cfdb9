package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * On a tap, requests focus through [focusRequester], shows the software keyboard
 * when [keyboardController] is available and updates [focusedState].
 */
internal class FocusTapHandler(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusedState: MutableState<Boolean>,
) : (Offset) -> Unit {

    /**
     * The tap offset is unused; every tap runs the same steps.
     */
    override operator fun invoke(offset: Offset) {
        focusRequester.requestFocus()
        // With a null controller the keyboard step is skipped, but focus is still requested.
        keyboardController?.show()
        focusedState.value = true
    }
}

/*
 * Composable wrappers that manage focus for the content they wrap. One hands its content a focus
 * requester and requests focus once after an optional delay. The other clears focus whenever the
 * soft keyboard turns hidden and passes its content the keyboard controller.
 */
package solretia

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay

@Composable
fun requestFocus(delayMillis: Long = 0L,content : @Composable (FocusRequester) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once per entry into composition. It runs after content
    // has attached the requester.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        focusRequester.requestFocus()
    }
    content(focusRequester)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun clearFocusOnKeyboardHide(content: @Composable (SoftwareKeyboardController?) -> Unit) {
    val isImeVisible = rememberUpdatedState(WindowInsets.isImeVisible)
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Keyed on focusManager, so it restarts only if that changes. snapshotFlow also emits the
    // starting value, so focus clears at once if the keyboard begins hidden.
    LaunchedEffect(focusManager) {
        // Drop focus once the soft keyboard has been hidden
        snapshotFlow { isImeVisible.value }.collect { visible ->
            if (!visible) {
                focusManager.clearFocus()
            }
        }
    }
    content(keyboard)
}

@Composable
@Preview
fun previewTextField() {
    // Renders the themed surface with empty content.
    ThemedSurface.render {}
}

/*
 * Shows an optional hint under composable content while the held text is empty, and attaches a tap
 * handler built from the focus requester, keyboard controller and focused flag to the wrapping
 * box.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The hint check reads the value given at construction, so a new instance is needed to react to
 * changed text.
 */
class FocusHintBox internal constructor(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusedState: MutableState<Boolean>,
    private val value: TextFieldValue,
    private val hint: String?,
    private val styleFlags: Int
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(
        content: @Composable () -> Unit
    ) {
        val contentLambda = content
        // Keyed on the three collaborators, so the handler survives recomposition and is recreated
        // only when one of them changes.
        val tapHandler = remember(focusRequester, keyboardController, focusedState) {
            TapFocusHandler(focusRequester, keyboardController, focusedState)
        }
        val modifier = Modifier.pointerInput(
            key1 = Unit,
            block = { with(tapHandler) { detectTaps() } }
        )
        // Box stacks children in call order, so the hint is drawn first and the content lands over
        // it, both anchored top-start.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The hint is only shown while the field is empty
            if (value.text.isEmpty() && hint != null) {
                Text(
                    text = hint,
                    style = ThemeLocals.typography.hintStyle.copy(
                        color = ThemeLocals.colors.hintColor
                    )
                )
            }
            contentLambda()
        }
    }
}

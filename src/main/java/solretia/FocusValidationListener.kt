/*
 * Focus-change callback that sets the error flag to true only when focus leaves a field whose text
 * is non-empty and fails PatternChecker.matches.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class FocusValidationListener(
    private val textState: State<String>,
    private val errorState: MutableState<Boolean>
) : (androidx.compose.ui.focus.FocusState) -> Unit {
    override fun invoke(focusState: androidx.compose.ui.focus.FocusState) {
        // Forward to the real handler; return Unit to match `(FocusState) -> Unit`
        onFocusChanged(focusState)
    }

    fun onFocusChanged(focusState: androidx.compose.ui.focus.FocusState) {
        // Every other case sends false, including a field that is focused or empty.
        LoginForm2.updateVisible(
            errorState,
            !focusState.isFocused &&
                    textState.value.isNotEmpty() &&
                    !PatternChecker.matches(textState.value)
        )
    }
}

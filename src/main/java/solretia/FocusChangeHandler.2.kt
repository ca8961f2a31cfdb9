package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * When the group gains focus, marks it focused and moves focus to the field at
 * [countFilled]; when focus is lost entirely, clears the mark.
 */
class FocusChangeHandler internal constructor(
    private val focusRequesters: ArrayList<FocusRequester>,
    private val values: List<TextFieldValue>,
    private val hasFocusState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override operator fun invoke(focusState: FocusState) = onFocusChanged(focusState)

    fun onFocusChanged(state: FocusState) {
        // Acts only when this node itself holds focus.
        if (state.isFocused && state.hasFocus) {
            if (!hasFocusState.isFocusRequested) {
                hasFocusState.setFocused(true)
                // countFilled() is an index, so it must stay below focusRequesters.size: 2 filled
                // of 4 fields focuses index 2.
                focusRequesters[values.countFilled()].requestFocus()
            }
        } else if (!state.isFocused && !state.hasFocus) {
            // Focus moving into a child keeps the mark; only losing focus everywhere clears it.
            hasFocusState.setFocused(false)
        }
    }
}

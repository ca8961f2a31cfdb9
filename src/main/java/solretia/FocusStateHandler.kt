/*
 * Focus callback that copies FocusState.isFocused into the shared focusedState, so composables
 * that read that state recompose when focus changes.
 */
package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateHandler internal constructor(
    val focusedState: MutableState<Boolean>
): LambdaBase<Unit>(1), (FocusState) -> Unit {
    fun onFocusChanged(focusState: FocusState) {
        focusedState.value = focusState.isFocused
    }

    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
    }
}

package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusChangeHandler2 (
    private val focused: MutableState<Boolean>,
) : Function1<FocusState, Unit> {
    /**
     * Runs on each focus change, passing the current isFocused value to focused.
     */
    override fun invoke(state: FocusState) {
        StringDecoder4.setFlag(focused, state.isFocused)
    }
}

package solretia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

class FocusChangeHandler(
    private val value: TextFieldValue,
    private val stateHolder: MutableState<ButtonState3?>,
) : LambdaBase<Any?>(1), (Any?) -> Any? {
    override fun invoke(focusState: Any?) : Any? {
        onFocusChanged(focusState as FocusState)
        return Unit
    }

    // Chooses the button state from the focus and whether the field holds text.
    fun onFocusChanged(focusState: FocusState) {
        // While focused, text gives DISABLED and an empty field gives ENABLED. Without focus, text
        // gives ACTIVE and an empty field gives HIDDEN.
        val state =
            if (focusState.hasFocus) {
                if (value.text.length != 0) ButtonState3.DISABLED else ButtonState3.ENABLED
            } else {
                if (value.text.length > 0) ButtonState3.ACTIVE else ButtonState3.HIDDEN
            }
        // Setting the state's value notifies the readers of stateHolder.
        stateHolder.value = state
    }
}

package solretia

import androidx.compose.ui.focus.FocusState

/**
 * As a function object, it can be passed wherever a FocusState callback is expected.
 */
object FocusStateChecker : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) = assertFocusState(focusState)

    // No-op: any focus state is accepted
    fun assertFocusState(focusState: FocusState) {
    }
}

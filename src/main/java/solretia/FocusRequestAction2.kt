/*
 * When invoked, asks the held focus requester for focus, and does nothing if there is none.
 */
package solretia

import androidx.compose.ui.focus.FocusRequester

public class FocusRequestAction2(
    private val focusRequester: FocusRequester?
) : LambdaBase<Unit>(0), () -> Unit {
    public override fun invoke() {
        focusRequester?.requestFocus()
    }
}

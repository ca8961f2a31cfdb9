/*
 * Renders a message dialog page for a navigation destination. It watches the UI state of the
 * MainActivity screen model. Only while that state is a MessageState does it show a PageScaffold
 * with localized title and label text and one action. Clicking that action calls
 * MessageActionCallback with the current state.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry

class MessageDialogContent internal constructor(
    private val viewModel: MainActivity
) : LambdaBase<Unit>(3), TriFunction<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        showMessage(p1, p2, p3)
    }

    fun showMessage(node: NavBackStackEntry, composer: Composer, changed: Int) {
        // The state starts at null until the flow emits, so the first frame can draw nothing.
        val s = MainActivity.screenModelOf(viewModel).uiState().collectAsState(null, composer, 8, 1).value

        // Any other state, including null, leaves this destination empty.
        if (s is MessageState) {
            val title = viewModel.getString(R.string.message_dialog_text)
            val barColor = CardStatus2.FIRST
            val displayText = viewModel.getString(R.string.message_dialog_label)

            val scaffoldAction = ActionSpec(
                R.string.message_dialog_action,
                onClick = MessageActionCallback(s, viewModel)
            )

            // changed flags 6; default mask 232 leaves the fourth and the last three arguments at their defaults
            PageComposables.PageScaffold(
                barColor,
                displayText,
                scaffoldAction,
                null,
                title,
                null,
                null,
                null,
                composer,
                6,
                232
            )
        }
    }

}

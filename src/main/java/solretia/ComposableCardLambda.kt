/*
 * Composable lambda object that captures RowItem's arguments, so each invocation renders that row
 * again with the same values.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Restarts [SectionScreens.RowItem] with the captured arguments.
 */
class ComposableCardLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: ActionProvider2,
    val nestedScrollConnection: WeightedAlignment,
    val contentAlignment: Alignment,
    val title: String,
    val content: String,
    val changedFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes the captured fields in constructor order, except changedFlags, which is not
        // forwarded.
        SectionScreens.RowItem(modifier, enabled, colors, nestedScrollConnection, contentAlignment, title, content)
    }
}

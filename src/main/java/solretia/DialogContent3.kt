/*
 * Shows a page scaffold for a navigation entry only while the activity's view model state is
 * Absent, and shows nothing otherwise. Its strings come from the owning activity's resources, and
 * its close action acts on that same activity.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry

/**
 * Has a composable function type, so it can be passed anywhere a composable taking a
 * NavBackStackEntry is expected; the entry itself is never read.
 */
class DialogContent3(private val owner: ComposeHostActivity) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(node: NavBackStackEntry) {

        // collectAsState triggers recomposition on each new state, so the scaffold appears and
        // disappears as the state changes.
        val feed by ComposeHostActivity.viewModelOf(owner).viewModel().collectAsState()

        // Only shown while the observed state is absent.
        if (feed is Absent) {
            PageComposables.PageScaffold(
                mark = owner.getString(ResourceIds81.nw),
                title = CardStatus2.FOURTH,
                action = owner.getString(ResourceIds81.gC),
                divider = ValueHolder10(CloseActivityAction(owner))
            )
        }
    }
}

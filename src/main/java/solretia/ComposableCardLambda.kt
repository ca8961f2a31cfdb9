package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : ComposableFunction2<Composer, Int, Unit> {
    /**
     * Re-invokes RowItem with the captured arguments when its scope is recomposed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 1 forces RowItem to recompose instead of skipping. updateChangedFlags turns
        // the captured flags into the form expected on re-entry.
        SectionScreens.RowItem(modifier, enabled, colors, nestedScrollConnection, contentAlignment, title, content, composer, updateChangedFlags(changedFlags or 1))
    }
}

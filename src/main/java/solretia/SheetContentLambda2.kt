/*
 * Function object that captures the arguments of one ComposeComponents.labeledText call and
 * replays them each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SheetContentLambda2 internal constructor(
    internal val text: String,
    internal val modifier: Modifier,
    internal val label: String,
    internal val configState: ConfigState,
    internal val detail: String,
    internal val linkItem: LinkItem,
    internal val action: () -> Unit,
    internal val changed: Int,
    internal val defaults: Int
) : (Composer, Int) -> Unit {

    fun render(composer: Composer, i: Int) {
        // The incoming i is ignored; the stored changed flags get bit 0 set by changed or 1, then
        // go through updateChangedFlags before being passed on. Example: changed = 4 becomes 5
        // before that step.
        ComposeComponents.labeledText(text, modifier, label, configState, detail, linkItem, action, composer, updateChangedFlags(changed or 1), defaults)
    }

    override fun invoke(composer: Composer, num: Int) {
        render(composer, num)
    }
}

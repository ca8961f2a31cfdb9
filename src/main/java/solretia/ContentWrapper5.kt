/*
 * Captures every ActionButton argument so the same call can run again later with whatever Composer
 * is passed in; the incoming tag is not used.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentWrapper5 internal constructor(
    private val key: Int,
    private val title: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val subtitle: String,
    private val enabled: Boolean,
    private val icon: ButtonBrushColors2,
    private val selected: Boolean,
    private val colors: IconLabel,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, tag: Int) {
        // OR-ing 1 sets the lowest changed bit, which in Compose's convention forces the call to
        // recompose instead of skipping.
        ActionButton(
            key, title, onClick, modifier, subtitle, enabled, icon, selected,
            colors, composer, updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}

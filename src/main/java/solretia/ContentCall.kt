/*
 * Captures the arguments of an ItemsBox call so Compose can re-run it; the incoming changed value
 * is ignored, and the stored flags, with bit 1 forced on, go through updateChangedFlags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentCall(
    private val modifier: Modifier,
    private val items: List<ListItem>,
    private val palette: StateHolder3,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        ItemsBox(modifier, items, palette, enabled, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

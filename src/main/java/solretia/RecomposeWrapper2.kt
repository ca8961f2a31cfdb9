/*
 * Composer callback that calls hostScreen again with its captured source, callback, modifier and
 * flags.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RecomposeWrapper2 internal constructor(
    private val source: ScreenState2,
    private val callback: ItemWithId,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The captured changedFlags are passed rather than the incoming changed, with bit 0 forced
        // on, so 4 becomes 5.
        hostScreen(source, callback, modifier, composer, changedFlags or 1, defaultFlags)
    }
}

/*
 * Captures the arguments of one TintedIcon.draw call so Compose can call it again as a
 * two-argument composable lambda during recomposition.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Replays the captured draw call, forcing the lowest changed bit.
class ContentRecomposeLambda2 internal constructor(
    internal val host: TintedIcon,
    internal val enabled: Boolean,
    internal val modifier: Modifier,
    internal val color: Long,
    internal val invocationSentinel: Int,
    internal val defaultMask: Int,
) : ComposableFunction2<Composer, Int, Unit> {
    fun render(composer: Composer, flags: Int) {
        // The incoming flags are ignored: the mask comes from invocationSentinel with bit 0 set,
        // so 6 becomes 7 before updateChangedFlags.
        host.draw(enabled, modifier, color, composer, updateChangedFlags(invocationSentinel or 1), defaultMask)
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}

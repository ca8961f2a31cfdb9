/*
 * Wraps a stored EmojiText call on a Country so it can be passed as a composable lambda of
 * (Composer, Int).
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BadgeIconWrapper(
    private val owner : Country,
    private val modifier          : Modifier,
    private val color             : Long,
    private val size              : Int,
    private val weight            : Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming slot argument is ignored; the stored size, with its lowest bit set, becomes the
     * changed flags.
     */
    override operator fun invoke(composer: Composer, slot: Int) { owner.EmojiText(modifier, color, composer, updateChangedFlags(size or 1), weight) }
}

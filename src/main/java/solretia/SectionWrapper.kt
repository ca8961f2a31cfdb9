/*
 * Holds the arguments of one AvatarIcon call so it can be re-run as a (Composer, Int) -> Unit
 * function, with invoke forwarding to Content.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls [AvatarIcon] again with the captured arguments,
 * setting bit 0 of the captured changed flags.
 */
class SectionWrapper internal constructor(
    private val holderView: Kind,
    private val cardModifier: Modifier,
    private val rowTag: Int,
    private val factoryToken: Int,
) : LambdaBase<Unit>(2), (Composer, Int) -> Unit {

    fun Content(composer: Composer, changed: Int) {
        // The flags come from rowTag alone, not the changed argument; rowTag 4 gives
        // updateChangedFlags the value 5.
        AvatarIcon(
            holderView,
            cardModifier,
            composer,
            updateChangedFlags(rowTag or 1),
            factoryToken,
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}

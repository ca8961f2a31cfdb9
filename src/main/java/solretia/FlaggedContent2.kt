/*
 * Replays showRows with the captured expanded flag, variant and change flags (lowest bit set) on
 * the given Composer, so the same call can run again; the changed argument passed in is ignored.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposition lambda that calls [showRows] again with the captured arguments.
 */
class FlaggedContent2(
    private val expanded: Boolean,
    private val changeFlags: kotlin.Int,
    private val variant: kotlin.Int
) : ComposableFunction2<Composer, kotlin.Int, Unit>, LambdaBase<Unit>(2) {

    fun renderContent(composer: Composer, changed: kotlin.Int) {
        showRows(expanded, composer, updateChangedFlags(changeFlags or 1), variant)
    }

    override fun invoke(composer: Composer, changed: kotlin.Int) {
        renderContent(composer, changed)
    }
}

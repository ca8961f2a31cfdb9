package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Keeps the flags captured at creation and replays them on every call.
 */
class ChangedFlagsLambda(val changedFlags : Int) : ArityLambda<Unit>(2), ComposableFunction2<Composer,Int,Unit> {

    fun renderContent(composer: Composer, changed: Int) {

        // The `changed` argument is ignored. The stored flags with bit 0 set are used instead.
        ItemLayouts2.ContentColumnPreview(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}

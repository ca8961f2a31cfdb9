// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the indexed screen content with the flags it was first composed with.
 */
class IndexedScreen(private val changedFlags: Int) : (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored; the captured flags, with bit 0 set, are passed instead.
     */
    fun recompose(composer: Composer, changed: Int) {
        IndexedScreenContent(composer, updateChangedFlags(changedFlags or 1))
    }

    override fun invoke(composer: Composer, changed: Int) {
        recompose(composer, changed)
    }
}

// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the indexed screen content with the flags it was first composed with.
 */
class IndexedScreen(private val changedFlags: Int) : @Composable () -> Unit {

    /**
     * The changed argument is ignored; the captured flags, with bit 0 set, are passed instead.
     */
    @Composable
    fun recompose() {
        IndexedScreenContent()
    }

    @Composable
    override fun invoke() {
        recompose()
    }
}

// updateChangedFlags is published by the Compose runtime but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Recomposes the pager content with the arguments it was first composed with.
 */
class PagerScreen internal constructor(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val modifier: Modifier,
    private val reverseLayout: Boolean,
    private val pageSpacing: Float,
    private val verticalAlignment: Alignment.Vertical,
    private val contentPadding: PaddingValues,
    private val flingBehavior: SnapFlingBehavior,
    private val itemContent: (Int) -> Unit,
    private val keyProvider: (Int) -> Any,
    private val pageContent: (Int, Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored; the stored flags are reused, with bit 0 of the first
     * set before updateChangedFlags.
     */
    fun recompose(composer: Composer, changed: Int) {
        PagerScreenContent(
            pagerState,
            pageCount,
            modifier,
            reverseLayout,
            pageSpacing,
            verticalAlignment,
            contentPadding,
            flingBehavior,
            itemContent,
            keyProvider,
            pageContent,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            flags
        )
    }

    /**
     * Lets an instance serve directly as a (Composer, Int) restart lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        recompose(composer, changed)
    }
}

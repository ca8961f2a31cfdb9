/*
 * Stores one pager-indicator call's arguments and replays them through
 * PagerIndicators.drawPagerDots when invoked as a (Composer, Int) function.
 */
package solretia

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PagerScreenLambda(
    val pageIndex: Int,
    val pagerState: PagerState,
    val modifier: Modifier?,
    val enabled: Boolean,
    val pageContent: ContainerRef,
    val changedFlags: Int,
    val defaultFlags: Int
) : LambdaBase<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? = render(p0 as Composer, p1 as Int)

    fun render(composer: Composer, i: Int) {
        // The incoming Int is not used. The stored changedFlags get bit 0 set before
        // updateChangedFlags, for example 6 becomes 7.
        PagerIndicators.drawPagerDots(pageIndex, pagerState, modifier, enabled, pageContent, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}

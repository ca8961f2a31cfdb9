/*
 * Scrolls by one item's size plus the list's spacing, scaled by multiplier. For example, size 100,
 * spacing 8 and multiplier -1 scroll back by 108.
 */
package solretia

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListItemInfo

internal class ScrollByItemAction(
    private val item: LazyListItemInfo,
    private val state: StateHolder3,
    private val multiplier: Float,
) {
    suspend operator fun ScrollScope.invoke() {
        val itemSize = item.size
        val gap = state.itemSpacing
        scrollBy((itemSize + gap) * multiplier)
    }
}

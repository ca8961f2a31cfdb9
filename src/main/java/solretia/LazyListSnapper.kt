package solretia

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Snapping state over a LazyListState. Items are matched by their width field, and depth is used
 * as their start offset.
 */
class LazyListSnapper(
    private val listState: LazyListState,
    private val offsetCalc: (scrollState: ListFlingState, item: CardItem4) -> Int,
    initialOffset: Int = 0
) : ListFlingState() {

    /**
     * Held in Compose state, so reads through viewportSize are tracked and pick up changes.
     */
    private val offsetTarget: MutableState<Int> = mutableStateOf(initialOffset)
    private val visibleItemState: State<CardItem4?> =
        derivedStateOf(ItemLimitFilter(this))
    /**
     * Never reassigned in this class, so firstVisibleIndex is always 0.
     */
    private var firstIndex = 0

    override val firstVisibleIndex: Int
        get() = firstIndex

    fun setOffsetTarget(offset: Int) {
        offsetTarget.value = offset
    }

    fun getOffsetTarget(): Int = offsetTarget.value

    override val viewportSize: Int
        get() = listState.layoutInfo.viewportEndOffset - getOffsetTarget()

    private val totalItemCount: Int
        get() = listState.layoutInfo.totalItemsCount

    override val itemCount: Int
        get() = listState.layoutInfo.totalItemsCount

    override val stateSnapshot: CardItem4?
        get() = visibleItemState.value

    override val layoutInfo: Sequence<CardItem4>
        get() = listState.layoutInfo.visibleItemsInfo
            .asSequence().map(LazyItemInfoMapper)

    /**
     * Distance from an item's start to its snap position, or 0 when no item is known.
     */
    override fun indexToOffset(index: Int): Int {
        // Try to find in the LazyList's items
        val listItem = layoutInfo.firstOrNull { it.width == index }
        val start: Int
        val itemOffset: Int
        if (listItem != null) {
            start = listItem.depth
            itemOffset = offsetCalc(this, listItem)
        } else {
            // If not in the visible range, then we can try and interpolate it
            val snapshot = stateSnapshot ?: return 0
            val itemDiff = index - snapshot.width
            // Extrapolates from the known item. With an average size of 116, a known item at width
            // 3 and depth -20, index 5 gives 2 * 116 - 20 = 212.
            start = (averageItemSize() * itemDiff).roundToInt() + snapshot.depth
            itemOffset = offsetCalc(this, snapshot)
        }

        return start - itemOffset
    }

    override fun canScrollForward(): Boolean {
        return listState.layoutInfo.visibleItemsInfo.firstOrNull()?.let {
            // Since firstVisibleIndex is always 0, this is true when the list is past its first
            // item or that item starts before the viewport.
            it.index > 0 || it.offset < firstVisibleIndex
        } ?: false
    }

    override fun isScrollInProgress(): Boolean {
        return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.let {
            // True while the last item is not yet visible or still ends beyond viewportSize.
            it.index < totalItemCount - 1 ||
                    it.offset + it.size > viewportSize
        } ?: false
    }

    private fun itemSpacing(): Int {
        val layoutInfo = listState.layoutInfo
        val spacing =
            if (layoutInfo.visibleItemsInfo.size >= 2) {
                val first = layoutInfo.visibleItemsInfo[0]
                val second = layoutInfo.visibleItemsInfo[1]
                // The gap is taken from the first two visible items only, and is 0 when fewer than
                // two are visible.
                second.offset - (first.size + first.offset)
            } else {
                0
            }

        return spacing
    }

    /**
     * Returns -1 when nothing is visible or the span is empty. Callers treat any non-positive
     * value as unknown.
     */
    private fun averageItemSize(): Float {
        val layoutInfo = listState.layoutInfo
        if (layoutInfo.visibleItemsInfo.isEmpty()) {
            return -1f
        }

        val first = layoutInfo.visibleItemsInfo.minByOrNull { it.offset } ?: return -1f
        val last = layoutInfo.visibleItemsInfo.maxByOrNull { it.offset + it.size } ?: return -1f
        val low = min(first.offset, last.offset)
        val high = max(first.offset + first.size, last.offset + last.size)
        val diff = high - low
        if (diff == 0) {
            return -1f
        }

        val spacing = itemSpacing()
        val size = diff + spacing
        // Three items of size 100 at offsets 0, 116 and 232 span 332. Adding spacing 16 gives 348,
        // and dividing by 3 gives 116.
        return size.toFloat() / layoutInfo.visibleItemsInfo.size
    }

    override fun calculateTargetIndex(
        velocity: Float,
        spec: DecayAnimationSpec<Float>,
        absoluteUpperBound: Float
    ): Int {
        // If we don't have a current item, or the average item size, early return
        val current = stateSnapshot ?: return -1
        val averageSize = averageItemSize()
        if (averageSize <= 0f) return current.width

        // Distance to snap to the current item
        val currentOffset = indexToOffset(current.width)

        // Distance to snap to the next item
        val nextOffset = indexToOffset(current.width + 1)

        // If the current velocity is below the 'slow enough' threshold, we return
        // whichever item is nearest to its snap position
        return when {
            // Below 0.5 the fling counts as a stop. A tie between the two distances goes to the
            // next item.
            abs(velocity) < 0.5f -> {
                val closestIndex =
                    if (abs(currentOffset) < abs(nextOffset)) {
                        current.width
                    } else {
                        current.width + 1
                    }
                // Needs totalItemCount of at least 1. With 0 the range 0..-1 is empty and coerceIn
                // throws.
                closestIndex.coerceIn(0, totalItemCount - 1)
            }
            else -> {
                // Decay target distance, bounded by absoluteUpperBound in either direction
                val target =
                    spec.calculateTargetValue(0f, velocity)
                        .coerceIn(-absoluteUpperBound, absoluteUpperBound)

                // Determine the value that we'll be flinging from, depending on the direction
                // of the velocity
                val boundedOffset =
                    when {
                        // Negative velocity measures from the next item and cannot go above 0.
                        // Positive velocity measures from the current item and cannot go below 0.
                        // With average 116, current offset -30 and bounded offset -500, the count
                        // below is -4.31 + 0.26, which rounds to -4.
                        velocity < 0f -> (nextOffset + target).coerceAtMost(0f)
                        else -> (currentOffset + target).coerceAtLeast(0f)
                    }

                // Calculate the number of items which we would likely snap based on the
                // bounded offset
                val count = ((boundedOffset / averageSize.toDouble()) - (currentOffset / averageSize.toDouble())).roundToInt()

                // Compute the resulting index which will be our target
                val targetIndex = current.width + count

                // We coerce this into the total items range to prevent invalid indices
                targetIndex.coerceIn(0, totalItemCount - 1)
            }
        }
    }
}

package solretia

import androidx.compose.foundation.lazy.LazyListState

/**
 * Returns true while the last item of the list is not visible
 */
class LastItemVisibleCheck internal constructor(private val listState: LazyListState) : () -> Boolean {
    /**
     * True for an empty list too. With 10 items and index 9 visible, returns false.
     */
    override fun invoke(): Boolean =
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index != listState.layoutInfo.totalItemsCount - 1
}

package solretia

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * State of a pager laid out as a lazy row: the page shown, how far the swipe has moved from it,
 * the page count and the gap between pages. [rememberPagerState] keeps one across recreation.
 */
@Stable
class StateHolder3(currentPage: Int = 0) {

    /** The row the pages are laid out in; it starts scrolled to the first page shown. */
    val lazyListState = LazyListState(firstVisibleItemIndex = currentPage)

    /** The page shown; the pager's collectors move it when a swipe settles on another page. */
    var currentPage by mutableIntStateOf(currentPage)

    /** Space between two pages in pixels, set by the pager from its item spacing. */
    var itemSpacing by mutableIntStateOf(0)

    /** Number of pages the row lays out. */
    val pageCount: Int by derivedStateOf(ItemCountSupplier(this))

    /** How far the shown page has been swiped, as a fraction of a page in -0.5..0.5. */
    val currentPageOffset: Float by derivedStateOf(ScrollProgressLambda(this))

    /** The page item the user sees: of the visible items, the one that covers most of the viewport. */
    val firstVisibleItemInfo: LazyListItemInfo?
        get() {
            val layoutInfo = lazyListState.layoutInfo
            return layoutInfo.visibleItemsInfo.maxByOrNull {
                minOf(it.offset + it.size, layoutInfo.viewportEndOffset) - maxOf(it.offset, 0)
            }
        }

    val isScrollInProgress: Boolean
        get() = lazyListState.isScrollInProgress

    /** Called by the pager's collector each time the page the user sees changes: it becomes the current page. */
    fun onValueEmitted() {
        firstVisibleItemInfo?.let { currentPage = it.index }
    }

    companion object {
        /** Saves the page shown (IntSaver); a restored state starts on it. */
        val Saver: Saver<StateHolder3, *> = listSaver(
            save = IntSaver,
            restore = { StateHolder3(it[0] as Int) },
        )
    }
}

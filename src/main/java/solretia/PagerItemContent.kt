/*
 * Renders one item of a pager's lazy list. The item is a top-start Box that joins the
 * nested-scroll chain through the given connection and fills the height of the list's viewport.
 * The stored page and the index passed in by the caller are handed to the content lambda.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

class PagerItemContent(
    private val nestedScrollConnection: PagerNestedScrollConnection,
    private val content: @Composable (PageContentScope, Int) -> Unit,
    private val page: PageData,
    private val pageIndex: Int
) : LambdaBase<Unit>(4) {

    @Composable
    fun RenderItem(items: LazyItemScope, i: Int) {
        val nestedScrollModifier = Modifier.nestedScroll(nestedScrollConnection)
        // fillParentMaxHeight is only reachable as a LazyItemScope extension, hence the with block
        // on the scope the caller passes in.
        val parentFillModifier = with(items) { nestedScrollModifier.fillParentMaxHeight() }
        val sizeModifier = parentFillModifier.wrapContentSize()
        Box(modifier = sizeModifier, contentAlignment = Alignment.TopStart) {
            content(page, i)
        }
    }
}

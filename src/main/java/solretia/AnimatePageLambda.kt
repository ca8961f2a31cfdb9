/*
 * Builds a suspend block that, when launched in a coroutine scope, animates the given pager to the
 * requested page.
 */
package solretia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
fun animatePage(pagerState: PagerState, page: Int): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(page)
}

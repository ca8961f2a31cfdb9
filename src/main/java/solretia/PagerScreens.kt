/*
 * Wraps Compose horizontal pagers so that callers are told when the current page changes, and
 * shows a small text pager as a demo. HorizontalPagerWithState and LaunchedPager each start an
 * effect tied to their pager state and pass everything else on to an underlying pager:
 * HorizontalPager for the first, ScopedHorizontalPager for the second. PagerPreview puts
 * PagerTextDemo in a themed surface. The demo builds four labels, remembers a pager state and
 * colours the label of the current page differently.
 */
package solretia

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalPagerWithState(
    state: PagerState,
    pageCount: Int,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    itemSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentPaddingValues: PaddingValues = PaddingValues(0.dp),
    flingBehavior: SnapFlingBehavior = PagerDefaults.flingBehavior(state = state),
    onPageChanged: ((page: Int) -> Unit)? = null,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable (page: Int) -> Unit
) {
    // Forwards changes of the current page to onPageChanged
    LaunchedEffect(state) {
        // snapshotFlow emits the page it starts on and then only values that differ from the last
        // one, so moving from page 0 to 1 calls onPageChanged with 0 and then with 1. The effect
        // restarts only when state is a new object, and it calls the onPageChanged it captured
        // when it started.
        snapshotFlow { state.currentPage }.collect { page -> onPageChanged?.invoke(page) }
    }
    // Each setting is passed through unchanged, and itemSpacing becomes the gap between pages.
    HorizontalPager(
        pageCount = pageCount,
        modifier = modifier,
        state = state,
        contentPadding = contentPaddingValues,
        pageSpacing = itemSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        reverseLayout = reverseLayout,
        key = key,
        pageContent = pageContent
    )
}

/**
 * By default the fling is built from the end padding as resolved for the current layout direction,
 * so in right-to-left layouts the padding comes from the left side.
 */
@Composable
fun LaunchedPager(
    pagerState: StateHolder3,
    pageCount: Int,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    itemSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    contentPaddingValues: PaddingValues = PaddingValues(0.dp),
    flingBehavior: FlingBehavior = PagerFlingFactory.createFling(pagerState, endPadding = contentPaddingValues.calculateEndPadding(LocalLayoutDirection.current)),
    onPageChanged: ((page: Int) -> Unit)? = null,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    // Forwards changes of the current page to onPageChanged
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page -> onPageChanged?.invoke(page) }
    }
    // The arguments are passed by position, so their order has to match the parameter list of
    // ScopedHorizontalPager.
    ScopedHorizontalPager(
        pageCount,
        modifier,
        pagerState,
        reverseLayout,
        itemSpacing,
        contentPaddingValues,
        verticalAlignment,
        flingBehavior,
        key,
        content = pageContent
    )
}

@Composable
fun PagerPreview() {
    ThemedSurface {
        PagerTextDemo()
    }
}

/**
 * These two functions have empty bodies and do nothing when called.
 */
fun prepareLayout() {}

fun prepareFlings() {}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerTextDemo() {
    // The entries are assembled from character codes at runtime
    val thirdType = String(CharArray(5).also {
        // Each later slot is computed from a slot that is already filled, so the assignments must
        // run in the order written.
        it[1] = (0xffff8e33.toInt() xor 0xffff8e5b.toInt()).toChar()
        it[4] = (it[1].code xor 0xc).toChar()
        it[3] = (it[4].code xor 0x16).toChar()
        it[0] = (it[1].code xor 0x3c).toChar()
        it[2] = (it[1].code xor 1).toChar()
    }).intern()
    // This string is built the same way, starting from index 2 instead.
    val fourthType = String(CharArray(6).also {
        it[2] = (0xffffe087.toInt() xor 0xffffe0f2.toInt()).toChar()
        it[5] = (it[2].code xor 0x1d).toChar()
        it[4] = (it[5].code xor 0x1c).toChar()
        it[0] = (it[4].code xor 0x32).toChar()
        it[1] = (it[0].code xor 0x29).toChar()
        it[3] = (it[5].code xor 0x1a).toChar()
    }).intern()
    // The order of this list sets the page order: page i shows layoutTypes[i], and there are four
    // pages.
    val layoutTypes = listOf(
        String(CharArray(5).also {
            it[4] = (0x7591 xor 0x75e5).toChar()
            it[2] = (it[4].code xor 6).toChar()
            it[1] = (it[4].code xor 0x1d).toChar()
            it[3] = (it[2].code xor 1).toChar()
            it[0] = (it[1].code xor 0x2f).toChar()
        }).intern(),
        String(CharArray(6).also {
            it[2] = (0xffffc550.toInt() xor 0xffffc533.toInt()).toChar()
            it[3] = (it[2].code xor 0xc).toChar()
            it[1] = (it[2].code xor 6).toChar()
            it[0] = (it[2].code xor 0x30).toChar()
            it[4] = (it[2].code xor 0xd).toChar()
            it[5] = (it[1].code xor 1).toChar()
        }).intern(),
        thirdType,
        fourthType
    )
    // Pages other than the current one use the primary colour, and the current page uses the
    // colour derived from it.
    val colors = ThemeLocals.colors.primary
    val controlColor = selectionHandleColor(colors)
    // With no arguments the state starts on page 0.
    val pagerState = rememberPagerState()
    ProvideTextStyle(ThemeLocals.typo.body) {
        // The content reads pagerState.currentPage, so every visible label recomposes and changes
        // colour when the current page changes.
        HorizontalPagerWithState(state = pagerState, pageCount = layoutTypes.size) { page ->
            Text(
                text = layoutTypes[page],
                color = if (page == pagerState.currentPage) controlColor else colors
            )
        }
    }
}

package solretia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tab row's indicator follows the pager: under the page's tab, sliding towards the next tab while swiping. */
@RunWith(RobolectricTestRunner::class)
class TabIndicatorTest {

    private var tabs: List<TabPosition> = emptyList()
    private var indicatorX = -1
    private var indicatorWidth = -1

    private fun show(state: StateHolder3, indexMapper: (Int) -> Int) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val pageDp = with(LocalDensity.current) { 100.toDp() }
            Column {
                LazyRow(state = state.lazyListState, modifier = Modifier.size(pageDp)) {
                    items(5) { BasicText("page $it", Modifier.size(pageDp)) }
                }
                TabRow(
                    selectedTabIndex = 0,
                    indicator = { positions ->
                        tabs = positions
                        Box(
                            Modifier
                                .layout { m, c -> TabIndicatorMeasure(positions, indexMapper, state).invoke(this, m, c) }
                                .height(2.dp)
                                .onGloballyPositioned {
                                    indicatorX = it.positionInParent().x.toInt()
                                    indicatorWidth = it.size.width
                                },
                        )
                    },
                ) {
                    repeat(3) { Tab(selected = it == 0, onClick = {}, text = { BasicText("tab $it") }) }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun px(dp: androidx.compose.ui.unit.Dp, density: Float) = (dp.value * density).toInt()

    @Test
    fun indicatorSlidesFromThePagesTabTowardsTheNextWhileSwiping() {
        // Page 1 moved 25 px of its 100 out at the start: the row is laid out before the tabs.
        val state = StateHolder3(1)
        state.lazyListState.requestScrollToItem(1, 25)
        show(state) { it }
        val density = org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics.density
        assertEquals(0.25f, state.currentPageOffset, 0.001f)

        // A quarter of the way from tab 1 to tab 2.
        val left1 = px(tabs[1].left, density)
        val left2 = px(tabs[2].left, density)
        assertEquals(left1 + (left2 - left1) / 4f, indicatorX.toFloat(), 1f)
        assertEquals(px(tabs[1].width, density).toFloat(), indicatorWidth.toFloat(), 1f)
    }

    @Test
    fun aPagePastTheLastTabKeepsTheIndicatorUnderTheLastTab() {
        val state = StateHolder3()
        show(state) { it + 3 }
        val density = org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics.density
        assertEquals(px(tabs[2].left, density).toFloat(), indicatorX.toFloat(), 1f)
    }
}

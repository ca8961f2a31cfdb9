package solretia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pager state: the page it reads from its row, the swipe offset, and the page kept on count change and recreation. */
@RunWith(RobolectricTestRunner::class)
class PagerStateTest {

    @Test
    fun pagerReadsPageCountAndSwipeOffsetFromItsRow() {
        val state = StateHolder3()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val pageDp = with(LocalDensity.current) { 100.toDp() }
            LazyRow(state = state.lazyListState, modifier = Modifier.size(pageDp)) {
                items(5) { BasicText("page $it", Modifier.size(pageDp)) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, state.pageCount)
        assertEquals(0f, state.currentPageOffset, 0f)

        // Page 1 moved 25 px out at the start: it still covers most of the viewport.
        runBlocking { state.lazyListState.scrollToItem(1, 25) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, state.firstVisibleItemInfo?.index)
        assertEquals(0.25f, state.currentPageOffset, 0.001f)
    }

    @Test
    fun pageShownIsCappedAtTheLastPageWhenTheCountShrinks() {
        val state = StateHolder3(10)
        runBlocking { ScrollToIndexAction(state, 5).invoke(this) }
        assertEquals(4, state.currentPage)
        runBlocking { ScrollToIndexAction(state, 0).invoke(this) }
        assertEquals(0, state.currentPage)
    }

    @Test
    fun recreatedPagerStartsOnTheSavedPage() {
        val state = StateHolder3(3)
        val saved = with(StateHolder3.Saver as androidx.compose.runtime.saveable.Saver<StateHolder3, Any>) {
            SaverScope { true }.save(state)
        }!!
        val restored = (StateHolder3.Saver as androidx.compose.runtime.saveable.Saver<StateHolder3, Any>).restore(saved)!!
        assertEquals(3, restored.currentPage)
        assertEquals(3, restored.lazyListState.firstVisibleItemIndex)
    }
}

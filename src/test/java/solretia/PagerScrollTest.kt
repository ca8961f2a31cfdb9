package solretia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pager's collector, over a laid-out row of five pages. */
@RunWith(RobolectricTestRunner::class)
class PagerScrollTest {

    private val state = StateHolder3()

    @Before
    fun layOutFivePages() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val pageDp = with(LocalDensity.current) { 100.toDp() }
            LazyRow(state = state.lazyListState, modifier = Modifier.size(pageDp)) {
                items(5) { BasicText("page $it", Modifier.size(pageDp)) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun scrollTo(index: Int, offset: Int) {
        runBlocking { state.lazyListState.scrollToItem(index, offset) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun collectorMakesThePageSeenTheCurrentPage() {
        runBlocking {
            val collecting = launch(start = CoroutineStart.UNDISPATCHED) { collectFirstVisibleIndex(state) }
            scrollTo(3, 10)
            yield()
            collecting.cancel()
        }
        assertEquals(3, state.currentPage)
    }
}

package solretia

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pager's collector and nested-scroll connection, over a laid-out row of five pages. */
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
        scrollTo(3, 10)
        runBlocking { ValueCollector(state).emit(3) }
        assertEquals(3, state.currentPage)
    }

    @Suppress("DEPRECATION") // the connection tests the source against Fling
    @Test
    fun leftoverFlingIsTakenOnTheFlaggedAxisOnlyWhileOnAPage() {
        val connection = PagerNestedScrollConnection(true, false, state)
        assertEquals(Offset(5f, 0f), connection.onPostScroll(Offset.Zero, Offset(5f, 7f), NestedScrollSource.Fling))
        assertEquals(Offset.Zero, connection.onPostScroll(Offset.Zero, Offset(5f, 7f), NestedScrollSource.Drag))
        assertEquals(Velocity(3f, 0f), runBlocking { connection.onPostFling(Velocity.Zero, Velocity(3f, 4f)) })
        // Between pages the pager uses the velocity itself.
        scrollTo(1, 25)
        assertEquals(Velocity.Zero, runBlocking { connection.onPostFling(Velocity.Zero, Velocity(3f, 4f)) })
    }
}

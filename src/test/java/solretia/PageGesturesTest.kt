package solretia

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Page turning: a quick tap on the right of the pager goes on, on the left goes back, both stop at the ends. */
@RunWith(RobolectricTestRunner::class)
class PageGesturesTest {

    private val pages = List(3) { KeyedContent(content = {}) }

    /** A press released after [holdMillis]; it records whether the pressed flag was up while held. */
    private class Press(private val holdMillis: Long, private val pressed: MutableState<Boolean>) : PressGestureScope {
        var pressedWhileHeld = false
        override val density = 1f
        override val fontScale = 1f
        override suspend fun awaitRelease() {
            tryAwaitRelease()
        }
        override suspend fun tryAwaitRelease(): Boolean {
            pressedWhileHeld = pressed.value
            Thread.sleep(holdMillis)
            return true
        }
    }

    private fun press(x: Float, page: MutableState<Int>, holdMillis: Long = 0) {
        val pressed = mutableStateOf(false)
        val scope = Press(holdMillis, pressed)
        runBlocking { PressToPageLambda(1080, pages, pressed, page)(scope, Offset(x, 0f)) }
        assertTrue(scope.pressedWhileHeld)
        assertFalse(pressed.value)
    }

    @Test
    fun quickTapTurnsThePageAndStopsAtBothEnds() {
        val page = mutableStateOf(1)
        // 1080 / 4 = 270: a tap right of it goes on.
        press(600f, page)
        assertEquals(2, page.value)
        press(600f, page)
        assertEquals(2, page.value)
        press(100f, page)
        assertEquals(1, page.value)
        press(100f, page)
        press(100f, page)
        assertEquals(0, page.value)
    }

    @Test
    fun longPressLeavesThePage() {
        val page = mutableStateOf(1)
        press(600f, page, holdMillis = 250)
        assertEquals(1, page.value)
    }

    @Test
    fun nextPageActionFinishesInsteadOfGoingPastTheLastPage() {
        val page = mutableStateOf(1)
        var finished = 0
        val next = NextPageAction(pages, { finished++ }, page)
        next()
        assertEquals(2, page.value)
        assertEquals(0, finished)
        next()
        assertEquals(2, page.value)
        assertEquals(1, finished)
    }
}

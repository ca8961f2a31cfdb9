package solretia

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The slider's drag end: the thumb snaps to the nearest step, then the end is reported. */
@RunWith(RobolectricTestRunner::class)
class SliderDragTest {

    /** Frames 16 ms apart, so animations run to their end at once. */
    private val frames = object : MonotonicFrameClock {
        var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            now += 16_000_000L
            return onFrame(now)
        }
    }

    private val thumb = mutableStateOf(0.37f)
    private val drag = DragController { thumb.value += it }

    @Test
    fun releaseBetweenStepsSlidesToTheNearestStepThenReportsTheEnd() {
        var ended = 0
        runBlocking(frames) {
            coroutineScope {
                SliderValueChangeHandler(thumb, listOf(0f, 0.5f, 1f), 0f, 1f, this, drag, { ended++ })(0f)
                assertEquals(0, ended)
            }
        }
        assertEquals(0.5f, thumb.value, 0.001f)
        assertEquals(1, ended)
        assertTrue(!drag.isDragging())
        // Already on a step and not dragging: the end is reported at once.
        runBlocking { SliderValueChangeHandler(thumb, listOf(0f, 0.5f, 1f), 0f, 1f, this, drag, { ended++ })(0f) }
        assertEquals(2, ended)
    }
}

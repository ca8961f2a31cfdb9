package solretia

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The slider's drag end and press: the thumb snaps to the nearest step, a press moves it to the pressed point. */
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

    private val thumb = mutableStateOf(37f)
    private val drag = DragController { thumb.value += it }

    @Test
    fun releaseBetweenStepsSlidesToTheNearestStepThenReportsTheEnd() {
        var ended = 0
        runBlocking(frames) {
            coroutineScope {
                SliderValueChangeHandler(thumb, listOf(0f, 0.5f, 1f), 0f, 100f, this, drag, { ended++ })(0f)
                assertEquals(0, ended)
            }
        }
        assertEquals(50f, thumb.value, 0.01f)
        assertEquals(1, ended)
        assertTrue(!drag.isDragging())
        // Already on a step and not dragging: the end is reported at once.
        runBlocking { SliderValueChangeHandler(thumb, listOf(0f, 0.5f, 1f), 0f, 100f, this, drag, { ended++ })(0f) }
        assertEquals(2, ended)
    }

    @Test
    fun pressMovesTheThumbToThePressedPointAndShowsThePress() {
        val interactions = MutableInteractionSource()
        val seen = mutableListOf<Interaction>()
        val ends = mutableListOf<Float>()
        val released = object : PressGestureScope {
            override val density = 1f
            override val fontScale = 1f
            override suspend fun awaitRelease() {}
            override suspend fun tryAwaitRelease() = true
        }
        runBlocking {
            val collector = launch(start = CoroutineStart.UNDISPATCHED) { interactions.interactions.collect { seen.add(it) } }
            // Right to left: a press 30 px from the left edge of a 100 px track is at 70.
            SliderPressGesture(drag, interactions, mutableStateOf<(Float) -> Unit>({ ends.add(it) }), true, 100f, thumb)(released, Offset(30f, 0f))
            yield()
            collector.cancel()
        }
        assertEquals(70f, thumb.value, 0.001f)
        assertEquals(listOf(0f), ends)
        assertTrue(seen[0] is PressInteraction.Press)
        assertTrue(seen[1] is PressInteraction.Release)
    }
}

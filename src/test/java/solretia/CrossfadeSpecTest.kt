package solretia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import org.robolectric.RuntimeEnvironment
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transition.TransitionTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cross-fade transition factory: which results fade and how the fade reaches the target. */
@RunWith(RobolectricTestRunner::class)
class CrossfadeSpecTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    private val request = ImageRequest.Builder(context).data("x").build()
    private val start = ColorDrawable(Color.RED)
    private val end = ColorDrawable(Color.BLUE)

    private class RecordingTarget(override val view: View, override val drawable: Drawable?) : TransitionTarget {
        var success: Drawable? = null
        var error: Drawable? = null
        override fun onSuccess(result: Drawable) { success = result }
        override fun onError(error: Drawable?) { this.error = error }
    }

    @Test
    fun successFromDiskFadesFromTheTargetsDrawableToTheResult() {
        val target = RecordingTarget(View(context), start)
        val result = SuccessResult(end, request, DataSource.DISK, null, null, false, false)

        CrossfadeSpec(250).create(target, result).transition()

        val fade = target.success as CrossfadeDrawable
        assertSame(start, fade.start)
        assertSame(end, fade.end)
        assertEquals(250, fade.durationMillis)
        assertTrue(fade.fadeStart)
        assertNull(target.error)
    }

    @Test
    fun successFromMemoryCacheIsSetWithoutFade() {
        val target = RecordingTarget(View(context), start)
        val result = SuccessResult(end, request, DataSource.MEMORY_CACHE, null, null, false, false)

        CrossfadeSpec().create(target, result).transition()

        assertSame(end, target.success)
    }

    @Test
    fun errorIsSetWithoutFade() {
        val target = RecordingTarget(View(context), start)
        val result = ErrorResult(end, request, IllegalStateException())

        CrossfadeSpec().create(target, result).transition()

        assertSame(end, target.error)
        assertNull(target.success)
    }

    @Test(expected = IllegalArgumentException::class)
    fun nonPositiveDurationIsRejected() {
        CrossfadeSpec(0)
    }
}

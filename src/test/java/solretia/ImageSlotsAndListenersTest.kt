package solretia

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.size.Dimension
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The image loader's Compose slots and request listeners, joined to Coil: SubcomposeAsyncImage (through
 * ImageComposable) shows ContentSlotLambda's success slot for a loaded image and its error slot for a failed
 * load; EventHandlers gets Coil's start/success/error callbacks; AmountLimitPolicy allows hardware bitmaps only
 * when both sides exceed its limit.
 */
@RunWith(RobolectricTestRunner::class)
class ImageSlotsAndListenersTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun loader() = ImageLoader.Builder(context)
        .dispatcher(Dispatchers.Unconfined).interceptorDispatcher(Dispatchers.Unconfined).build()

    private fun image() = BitmapDrawable(context.resources, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.children.forEach { walk(it) }
        }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun show(model: Any?): ComponentActivity {
        val slots = ContentSlotLambda(
            painterContent = null,
            errorContent = { _, state -> Text("failed: " + state.result.throwable.javaClass.simpleName) },
            loadingContent = { _, state -> Text("shown from " + state.result.dataSource) },
        )
        val imageLoader = loader()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ImageComposable(
                model, "card picture", imageLoader, Modifier.size(20.dp), { it }, null, Alignment.Center,
                ContentScale.Fit, DefaultAlpha, null, FilterQuality.Low, { slots.Content(this) },
            ).RenderImage()
        }
        settle()
        return activity
    }

    @Test
    fun loadedImageShowsTheSuccessSlotAndAFailedLoadTheErrorSlot() {
        assertEquals(listOf("shown from MEMORY"), texts(show(image())))
        assertEquals(listOf("failed: NullRequestDataException"), texts(show(null)))
    }

    @Test
    fun eventHandlersGetTheLoadersStartSuccessAndErrorCallbacks() {
        val calls = ArrayList<String>()
        val handlers = EventHandlers(
            onPrimary = { calls.add("start") },
            onSecondary = { calls.add("cancel") },
            onWithInfo = { _, error: ErrorResult -> calls.add("error " + error.throwable.javaClass.simpleName) },
            onWithEvent = { _, success -> calls.add("success " + success.dataSource) },
        )
        val imageLoader = loader()
        runBlocking { imageLoader.execute(ImageRequest.Builder(context).data(image()).listener(handlers).build()) }
        runBlocking { imageLoader.execute(ImageRequest.Builder(context).data(null).listener(handlers).build()) }

        assertEquals(listOf("start", "success MEMORY", "error " + NullRequestDataException::class.java.simpleName), calls)
    }

    @Test
    fun hardwareBitmapsNeedBothSidesAboveTheLimit() {
        val policy = AmountLimitPolicy(null)
        assertTrue(policy.shouldShow(SizePair(Dimension.Pixels(101), Dimension.Pixels(150))))
        assertFalse(policy.shouldShow(SizePair(Dimension.Pixels(150), Dimension.Pixels(100))))
        assertFalse(policy.shouldShow(SizePair(Dimension.Pixels(100), Dimension.Undefined)))
        assertTrue(policy.shouldShow(SizePair.DEFAULT))
    }
}

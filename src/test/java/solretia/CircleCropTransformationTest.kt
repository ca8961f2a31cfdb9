package solretia

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The image loader's circle crop, checked on the pixels of a small bitmap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleCropTransformationTest {

    @Test
    fun cropsTheShorterSideIntoACentredCircle() {
        // 30x20: left third blue, the rest red; the crop keeps the middle 20 columns.
        val input = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        input.eraseColor(Color.RED)
        for (x in 0 until 5) for (y in 0 until 20) input.setPixel(x, y, Color.BLUE)

        val out = runBlocking { CircleCropTransformation().process(input, SizePair.DEFAULT) }

        assertEquals(20, out.width)
        assertEquals(20, out.height)
        assertEquals(Color.RED, out.getPixel(10, 10))
        // Left edge of the circle: red, so the blue columns were cut off.
        assertEquals(Color.RED, out.getPixel(1, 10))
        assertEquals(0, Color.alpha(out.getPixel(0, 0)))
        assertEquals(0, Color.alpha(out.getPixel(19, 19)))
    }
}

package solretia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.ByteBuffer
import java.security.MessageDigest

// Halves each color channel of the source and adds the tint color on top.
class TintTransformation(private val tintColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, bmp: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val paint = Paint()
        // Each RGB channel is scaled by 0x7F/0xFF, about one half, and then the tint channel is
        // added, clamped at 255. For example, a channel of 200 becomes about 100 plus the tint.
        val filter = LightingColorFilter(0x7F7F7F, tintColor)
        paint.colorFilter = filter

        // The output keeps the source size; outWidth and outHeight do not affect it.
        val newBitmap = Bitmap.createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bmp, 0f, 0f, paint)

        // The source stays owned by the image loader, which decides when it is reused.
        return newBitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(4).putInt(tintColor).array())
    }

    companion object {
        const val VERSION = 0
    }
}

package at.calnoren.bssbase.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * Bitmap helpers shared by the image loading code.
 */
class BssBitmapUtil private constructor() {

    /**
     * Crops the source to its centred square and masks it to a circle. A pool, when given,
     * supplies the output bitmap.
     */
    fun circleCrop(pool: BitmapPool?, source: Bitmap?): Bitmap? {
        if (source == null) return null
        val size = Math.min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        val result = pool?.get(size, size, Bitmap.Config.ARGB_8888)
            ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    companion object {
        val instance: BssBitmapUtil @JvmName("instanceValue") get() = holder

        private val holder: BssBitmapUtil by lazy { BssBitmapUtil() }

        @JvmStatic
        fun getInstance(): BssBitmapUtil = instance
    }
}

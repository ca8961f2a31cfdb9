/*
 * Crops a bitmap to a circle as a BitmapProcessor whose name is its class name. process makes a
 * square bitmap, paints a filled circle into it and then draws the centred input over it.
 */
package solretia

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Crops a bitmap into a circle.
 */
class CircleCropTransformation : BitmapProcessor {

    // The class name serves as this transformation's key.
    private val key = javaClass.name

    override fun getName3(): String {
        return key
    }

    override suspend fun process(input: Bitmap, size: SizePair): Bitmap {
        // Anti-aliasing smooths the circle edge, and bitmap filtering smooths the drawn image.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The circle's diameter is the shorter side of the input
        val circleRadius = minOf(input.width, input.height)
        val circleCenterOffset = circleRadius / 2f

        val bitmap = Bitmap.createBitmap(
            circleRadius,
            circleRadius,
            configOf(input),
        )

        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawCircle(circleCenterOffset, circleCenterOffset, circleCenterOffset, paint)

        // SRC_IN keeps input pixels only where the circle was painted, so everything outside the
        // circle stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Centring example: a 200x100 input gives a 100x100 output and is drawn at (-50, 0), so
        // the middle square is kept.
        canvas.drawBitmap(
            input,
            circleCenterOffset - (input.width / 2f),
            circleCenterOffset - (input.height / 2f),
            paint,
        )

        return bitmap
    }

    /**
     * Every instance counts as equal, consistent with the shared name key and class-based hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is CircleCropTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}

/*
 * Produces a new bitmap holding the input scaled and centred in a target size, painted through a
 * rounded-rectangle path so pixels outside the corners stay transparent. computeTargetSize picks
 * the output size, process builds a shader whose matrix scales and then offsets the source, and
 * the key built from the four radii is what getName3 returns.
 */
package solretia

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

/**
 * Clips a bitmap to a rectangle with the given corner radii, scaling it to fill the target size.
 */
class RoundedCornersTransformation2(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f
) : BitmapProcessor {

    /**
     * Uses one radius for all four corners, so 8f gives 8f at each corner.
     */
    constructor(radius: Float) : this(
        radius, radius, radius, radius
    )

    private val key : String

    init {
        // Any negative radius rejects construction with IllegalArgumentException; a NaN radius
        // fails too, since every comparison with NaN is false.
        if (!(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0)) {
            throw IllegalArgumentException(
                decodeMessage().concatToString().intern()
            )
        }
        // getName3 returns this value; a radius of 4f gives the class name followed by
        // -4.0,4.0,4.0,4.0.
        key = "${javaClass.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"
    }
    private companion object {
        /**
         * Assembles the exception message from XOR operations over a 23-element array; most
         * entries are derived from entries set earlier, so the assignment order must stay as it
         * is.
         */
        fun decodeMessage(): CharArray {
            val charArray = CharArray(23)
            charArray[14] = (0xffff8eef.toInt() xor 0xffff8ecf.toInt()).toChar()
            charArray[18] = (charArray[14].code xor 0x0000001e).toChar()
            charArray[5] = (charArray[18].code xor 0x0000005f).toChar()
            charArray[8] = (charArray[18].code xor 0x00000057).toChar()
            charArray[10] = (charArray[14].code xor 0x0000004d).toChar()
            charArray[13] = (charArray[18].code xor 0x0000004a).toChar()
            charArray[7] = (charArray[14].code xor 0x00000049).toChar()
            charArray[20] = (charArray[8].code xor 0x00000049).toChar()
            charArray[11] = (charArray[20].code xor 0x00000055).toChar()
            charArray[16] = (charArray[13].code xor 0x00000011).toChar()
            charArray[22] = (charArray[14].code xor 0x0000000e).toChar()
            charArray[0] = (charArray[14].code xor 0x00000061).toChar()
            charArray[9] = (charArray[7].code xor 0x00000049).toChar()
            charArray[19] = (charArray[11].code xor 0x00000048).toChar()
            charArray[2] = (charArray[13].code xor 0x00000018).toChar()
            charArray[15] = (charArray[5].code xor 0x00000003).toChar()
            charArray[17] = (charArray[8].code xor 0x00000049).toChar()
            charArray[12] = (charArray[13].code xor 0x00000007).toChar()
            charArray[6] = (charArray[17].code xor 0x00000044).toChar()
            charArray[1] = (charArray[14].code xor 0x0000004c).toChar()
            charArray[4] = (charArray[16].code xor 0x00000017).toChar()
            charArray[21] = (charArray[9].code xor 0x00000010).toChar()
            charArray[3] = (charArray[5].code xor 0x00000041).toChar()
            return charArray
        }
    }

    override fun getName3(): String = key

    /**
     * Computes the output size for the requested size, scaling the bitmap when not both dimensions are fixed.
     */
    private fun computeTargetSize(bitmap: Bitmap, size: SizePair): Pair<Int,Int> {

        // An original size request keeps the bitmap's own dimensions, so no scaling happens.
        if (size.isOriginal()) {
            return PairFactory8.create(
                first = bitmap.width,
                second = bitmap.height
            )
        }

        val firstDimension = size.first
        val secondDimension = size.second

        // When both dimensions are fixed pixel sizes they are used as given, even if their aspect
        // ratio differs from the bitmap's.
        if (firstDimension is PixelSize && secondDimension is PixelSize) {
            return PairFactory8.create(
                first = firstDimension.value,
                second = secondDimension.value
            )
        }

        val inputWidth = bitmap.width
        val inputHeight = bitmap.height
        // A dimension that is not a PixelSize is passed to the scale calculation as Int.MIN_VALUE.
        val outputWidth = size.width.let { if (it is PixelSize) it.value else Int.MIN_VALUE }
        val outputHeight = size.height.let { if (it is PixelSize) it.value else Int.MIN_VALUE }

        val multiplier = ScaleCalculator.scaleRatio(
            inputWidth = inputWidth,
            inputHeight = inputHeight,
            outputWidth = outputWidth,
            outputHeight = outputHeight,
            orientation = Orientation2.HORIZONTAL
        )

        // Both sides use the same multiplier, so the aspect ratio is kept before rounding to whole
        // pixels.
        val scaledWidth = bitmap.width * multiplier
        val scaledHeight = bitmap.height * multiplier

        return PairFactory8.create(
            first = MathUtil.roundToInt(scaledWidth),
            second = MathUtil.roundToInt(scaledHeight)
        )
    }

    override suspend fun process(bitmap: Bitmap, size: SizePair): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val size = computeTargetSize(bitmap, size)
        val width = size.first
        val height = size.second
        val output = Bitmap.createBitmap(width, height, bitmap.configOf())
        val canvas = Canvas(output)

        // Clears the new canvas to transparent, so areas outside the rounded path stay empty.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val matrix = Matrix()
        // The scale is recomputed against the final output size, which can differ from the earlier
        // multiplier after rounding or with fixed sizes.
        val scaleFactor = ScaleCalculator.scaleRatio(
            inputWidth = bitmap.width, inputHeight = bitmap.height,
            outputWidth = width, outputHeight = height,
            orientation = Orientation2.HORIZONTAL
        ).toFloat()
        // This is the leftover space on each axis after scaling, and halving it centres the image.
        // For example, an output width of 100 with a 50-pixel source at scale 1.5 leaves 25, so
        // the shift is 12.5.
        val borderWidth = width - (bitmap.width * scaleFactor)
        val borderHeight = height - (bitmap.height * scaleFactor)
        matrix.setTranslate(borderWidth / 2, borderHeight / 2)
        // preScale makes scaling apply before the translation, so the offset is measured in output
        // pixels and is not scaled again.
        matrix.preScale(scaleFactor, scaleFactor)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }

        paint.shader = shader
        // Path.addRoundRect takes x and y radius pairs clockwise from the top-left, so
        // bottom-right comes before bottom-left here.
        val radii = floatArrayOf(
            /* topLeft */ topLeft, topLeft,
            /* topRight */ topRight, topRight,
            /* bottomRight */ bottomRight, bottomRight,
            /* bottomLeft */ bottomLeft, bottomLeft
        )
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val clip = Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
        }
        // Filling the path with the shader paint puts image pixels only inside the rounded area.
        canvas.drawPath(clip, paint)
        return output
    }

    /**
     * Equality depends only on the four radii.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundedCornersTransformation2 &&
                topLeft == other.topLeft && topRight == other.topRight
                && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}

/*
 * Glide transformation that rotates each loaded bitmap by an angle fixed at construction.
 * transform delegates to the companion rotateBitmap, and updateDiskCacheKey feeds getId into the
 * cache digest, so the id has to change with the angle for results at different angles to be
 * cached separately.
 */
package at.calnoren.bssbase.image.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class BssRotateTransformation(context: Context, private val rotationAngle: Float) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
        messageDigest.update(getId().toByteArray())
    }


    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return BssRotateTransformation.rotateBitmap(toTransform, rotationAngle)
    }

    fun getId(): String {
        // Id prefix assembled at runtime, followed by the rotation angle
        val chars = CharArray(6)
        // Each entry is computed by XOR from an entry set earlier, so these assignments must keep
        // this order.
        chars[2] = (0xffffbb4a xor 0xffffbb3e).toInt().toChar()
        chars[4] = (chars[2].toInt() xor 0).toChar()
        chars[5] = (chars[4].toInt() xor 0x11).toChar()
        chars[1] = (chars[4].toInt() xor 0x1b).toChar()
        chars[3] = (chars[1].toInt() xor 0xe).toChar()
        chars[0] = (chars[4].toInt() xor 6).toChar()
        // The six-character prefix is followed by the float's text, for example an angle of 90f
        // appends "90.0".
        return String(chars).intern() + rotationAngle
    }

    companion object {

        fun rotateBitmap(bitmap: Bitmap, rotationAngle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(rotationAngle)

            // Because a matrix is passed, the new bitmap takes the bounds of the rotated image, so
            // a 200x100 bitmap rotated by 90 comes back as 100x200; filter true smooths the
            // resampled pixels.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }

}

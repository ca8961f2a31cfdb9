/*
 * Helpers that normalize bitmap configs, estimate bytes per pixel, report a bitmap's memory size
 * and wrap a bitmap as a drawable. The config helpers swap in ARGB_8888 for a missing config, and
 * softwareConfig also swaps it in for HARDWARE. bytesPerPixel serves as the fallback estimate for
 * allocationSize. allocationSize first rejects recycled bitmaps, then asks the platform for the
 * byte count, and computes it from the dimensions if that call throws.
 */
package solretia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

internal inline fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

/**
 * A null config counts as ARGB_8888, while HARDWARE is passed through unchanged, unlike
 * softwareConfig.
 */
internal inline fun configOf(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888

/**
 * Both null and HARDWARE map to ARGB_8888, and any other config, such as RGB_565, is returned as
 * it is.
 */
internal inline fun softwareConfig(config: Bitmap.Config?): Bitmap.Config {
    if (config != null && !isHardware(config))
        return config
    return Bitmap.Config.ARGB_8888
}

/**
 * Does nothing with the given config.
 */
internal inline fun touchConfig(config: Bitmap.Config) {
}

/**
 * Gives the bytes per pixel. Null and any config not listed, including ARGB_8888 and HARDWARE,
 * count as 4.
 */
internal fun bytesPerPixel(config: Bitmap.Config?): Int {
    return when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        // Four channels stored as 16-bit half floats give 8 bytes.
        Bitmap.Config.RGBA_F16 -> 4 * 2
        else -> 4
    }
}

/**
 * Gives the bitmap's memory size in bytes. It fails with IllegalStateException on a recycled
 * bitmap.
 */
internal val Bitmap.allocationSize: Int
    get() {
        // The message lambda runs only when the check fails, so building the text costs nothing
        // for live bitmaps. The message joins the bitmap with its width, height and config.
        check(!isRecycled) {
            val head = CharArray(40)
            head[36] = (0xffffd0d5 xor 0xffffd0b4).toInt().toChar()
            head[8] = (head[36].code xor 3).toChar()
            head[37] = (head[8].code xor 0x12).toChar()
            head[17] = (head[37].code xor 0x15).toChar()
            head[29] = (head[8].code xor 7).toChar()
            head[27] = (head[17].code xor 6).toChar()
            head[19] = (head[36].code xor 7).toChar()
            head[15] = (head[29].code xor 0xc).toChar()
            head[7] = (head[29].code xor 0xa).toChar()
            head[13] = (head[19].code xor 0x46).toChar()
            head[21] = (head[8].code xor 0x10).toChar()
            head[31] = (head[29].code xor 0x45).toChar()
            head[32] = (head[17].code xor 7).toChar()
            head[38] = (head[8].code xor 0x58).toChar()
            head[30] = (head[36].code xor 5).toChar()
            head[11] = (head[37].code xor 0x19).toChar()
            head[6] = (head[31].code xor 0).toChar()
            head[24] = (head[19].code xor 3).toChar()
            head[28] = (head[15].code xor 5).toChar()
            head[3] = (head[29].code xor 0xb).toChar()
            head[25] = (head[6].code xor 0x43).toChar()
            head[0] = (head[27].code xor 0x20).toChar()
            head[35] = (head[30].code xor 9).toChar()
            head[4] = (head[38].code xor 0x55).toChar()
            head[5] = (head[21].code xor 6).toChar()
            head[12] = (head[24].code xor 0xb).toChar()
            head[39] = (head[31].code xor 0).toChar()
            head[34] = (head[37].code xor 4).toChar()
            head[9] = (head[3].code xor 0x1a).toChar()
            head[2] = (head[29].code xor 0xb).toChar()
            head[10] = (head[19].code xor 7).toChar()
            head[14] = (head[24].code xor 0x16).toChar()
            head[18] = (head[17].code xor 0x45).toChar()
            head[33] = (head[12].code xor 7).toChar()
            head[1] = (head[21].code xor 0x13).toChar()
            head[22] = (head[32].code xor 0x42).toChar()
            head[20] = (head[32].code xor 0xd).toChar()
            head[16] = (head[31].code xor 0x5a).toChar()
            head[26] = (head[39].code xor 0x59).toChar()
            head[23] = (head[30].code xor 0x16).toChar()

            val beforeWidth = CharArray(2)
            beforeWidth[1] = (0xffff8ca8 xor 0xffff8cf3).toInt().toChar()
            beforeWidth[0] = (beforeWidth[1].code xor 0x7b).toChar()

            val beforeHeight = CharArray(3)
            beforeHeight[1] = (0xffffdf60 xor 0xffffdf18).toInt().toChar()
            beforeHeight[0] = (beforeHeight[1].code xor 0x58).toChar()
            beforeHeight[2] = (beforeHeight[0].code xor 0).toChar()

            val beforeConfig = CharArray(4)
            beforeConfig[2] = (0x3e59 xor 0x3e72).toChar()
            beforeConfig[3] = (beforeConfig[2].code xor 0xb).toChar()
            beforeConfig[1] = (beforeConfig[3].code xor 0).toChar()
            beforeConfig[0] = (beforeConfig[2].code xor 0x76).toChar()

            String(head).intern() + this +
                String(beforeWidth).intern() + width +
                String(beforeHeight).intern() + height +
                String(beforeConfig).intern() + config
        }

        // If allocationByteCount throws, the size is estimated instead. For example, a 100 × 50
        // RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes.
        return try {
            allocationByteCount
        } catch (e: Exception) {
            width * height * bytesPerPixel(config)
        }
    }

/**
 * Passing the context's resources lets the drawable scale the bitmap for the display density.
 */
internal fun Bitmap.toDrawable(context: Context): BitmapDrawable {
    return BitmapDrawable(context.resources, this)
}

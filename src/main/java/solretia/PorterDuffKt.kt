package solretia

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode

/**
 * Converts a [PorterDuff.Mode] to the corresponding [PorterDuffXfermode] component, which performs
 * the blending operation.
 *
 * @return The Xfermode with this mode.
 */
fun PorterDuff.Mode.toXfermode(): PorterDuffXfermode = PorterDuffXfermode(this)

/**
 * The constructor takes the color first, then the mode. The receiver supplies the mode, and color
 * is a packed ARGB int.
 */
fun PorterDuff.Mode.toColorFilter(color: Int): PorterDuffColorFilter =
    PorterDuffColorFilter(color, this)

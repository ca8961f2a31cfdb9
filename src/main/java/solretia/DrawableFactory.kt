/*
 * Builds a ColorDrawable from either a packed ARGB int or a Color object.
 */
package solretia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

fun create(i: Int): ColorDrawable {
    return ColorDrawable(i)
}

fun create(color: Color): ColorDrawable {
    return ColorDrawable(color.toArgb())
}

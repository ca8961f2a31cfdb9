/*
 * Wraps a drawable, its enabled flag and its colors as one IconSource.
 */
package solretia

import android.graphics.drawable.Drawable

data class IconState(
    val drawable: Drawable,
    val enabled: Boolean,
    val colors: IconColors
) : IconSource()

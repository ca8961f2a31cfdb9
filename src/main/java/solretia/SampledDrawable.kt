/*
 * Holds a Drawable with a Boolean flag; data-class equality compares both fields.
 */
package solretia

import android.graphics.drawable.Drawable

internal data class SampledDrawable(
    val drawable: Drawable,
    val isSampled: Boolean,
)

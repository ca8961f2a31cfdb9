/*
 * Wraps a bitmap in a BitmapDrawable tied to the given Resources.
 */
package solretia

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

fun Bitmap.toBitmapDrawable(resources: Resources): BitmapDrawable =
    BitmapDrawable(resources, this)

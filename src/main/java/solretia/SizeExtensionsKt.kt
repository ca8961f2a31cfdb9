/*
 * Inline accessors that return the width, height or coordinates of Size, SizeF and PointF
 * unchanged.
 */
package solretia

import android.util.Size
import android.util.SizeF
import android.graphics.PointF

inline fun Size.widthOf(): Int = this.width

inline fun Size.heightOf(): Int = this.height

inline fun SizeF.widthOfF(): Float = this.width

inline fun SizeF.heightOfF(): Float = this.height

inline fun PointF.xOf(): Float = this.x

inline fun PointF.yOf(): Float = this.y

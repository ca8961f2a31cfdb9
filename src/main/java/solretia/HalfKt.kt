/*
 * Extension conversions to android.util.Half; a Double is first narrowed to Float.
 */
package solretia

import android.util.Half

fun Float.toHalf(): Half = Half.valueOf(this)
fun Double.toHalf(): Half = Half.valueOf(this.toFloat())
fun String.toHalf(): Half = Half.valueOf(this)
/**
 * Half.valueOf(short) reads the Short as raw half-precision bits, not as a number.
 */
fun Short.toHalf(): Half = Half.valueOf(this)

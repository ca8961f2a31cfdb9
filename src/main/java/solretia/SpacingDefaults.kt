/*
 * Default spacing is the notch depth read from NotchShape.
 */
package solretia

fun defaultSpacing(): Float = NotchShape.notchDepth

/*
 * Shared float constants for alpha and scale values.
 */
package solretia

object AnimationDefaults {
    const val ALPHA_FACTOR: Float = 0.8f
    const val HALF_SCALE: Float = 0.5f
    const val HIGH_SCALE: Float = 0.85f
}

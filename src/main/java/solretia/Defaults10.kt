/*
 * Holds compile-time defaults: index 0 and scale 0.99f.
 */
package solretia

object Defaults10 {
    const val DEFAULT_INDEX = 0
    const val DEFAULT_SCALE = 0.99f
}

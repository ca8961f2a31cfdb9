/*
 * Single-method callback receiving a HorizontalAnchor and two float values through onScrolled.
 */
package solretia

internal interface PositionCallback {
    fun onScrolled(pos: HorizontalAnchor, d: Float, mask3: Float)
}

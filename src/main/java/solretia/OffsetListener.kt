/*
 * Callback for reporting an anchor's new x and y offsets.
 */
package solretia

interface OffsetListener {

    fun onOffsetChanged(anchor: Anchor, offsetX: Float, offsetY: Float)
}

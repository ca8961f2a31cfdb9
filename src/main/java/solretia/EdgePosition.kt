/*
 * Six edge placements, each flagged as top or not via isTop.
 */
package solretia

enum class EdgePosition(private val top: Boolean) {
    TOP(true),
    TOP_END(true),
    CENTER_TOP(true),
    BOTTOM(false),
    BOTTOM_START(false),
    BOTTOM_END(false);

    val isTop: Boolean
        get() = top
}

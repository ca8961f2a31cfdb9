/*
 * Reads a Placeable's width or height, giving 0 when the placeable is null.
 */
package solretia

import androidx.compose.ui.layout.Placeable

object PlaceableSizes {
    @JvmStatic
    fun getWidth(placeable: Placeable?): Int = placeable?.width ?: 0
    @JvmStatic
    fun getHeight(placeable: Placeable?): Int = placeable?.height ?: 0
}

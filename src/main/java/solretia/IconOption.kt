/*
 * Holds an icon painter with an optional label and tint, and exposes IconOptionContent built from
 * itself as slot content.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class IconOption(
    val painter: Painter,
    val label: String?,
    val tint: Color? = null
):BaseComposableSlot(){
    override val content
        get() = IconOptionContent(this)
}

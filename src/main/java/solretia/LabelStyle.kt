/*
 * Holds a title, subtitle and color, and exposes a TitleSubtitleRow built from itself as slot
 * content.
 */
package solretia

import androidx.compose.ui.graphics.Color

data class LabelStyle(
    val title: String,
    val subtitle: String,
    val colorValue: Color
):SlotHolder() {
    override val content
        get() = TitleSubtitleRow(this)
}

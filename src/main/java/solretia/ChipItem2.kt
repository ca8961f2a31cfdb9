/*
 * Holds chip display data and supplies toggle content that renders it through CardSheetContent.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

data class ChipItem2(
    val label: String?,
    val modifier: Modifier = Modifier,
    val count: Int = ResourceIds41.defaultCount,
    val subtitle: String? = null,
    val icon: Painter? = null,
    val kind: ColorScheme3 = ColorScheme3.accent,
) : ToggleContentSource {
    /**
     * Both lambda arguments are ignored, so rendering depends only on this item's own fields.
     */
    override val content: @Composable ((Boolean, String) -> Unit)
        get() = { _, _ ->
            solretia.CardSheetContent(source = this)
        }
}

/*
 * Renders one lazy list row from a list of slots: a themed text label, then the slot's content,
 * then a divider. Each call picks its slot by index. The two flags apply the same way to every
 * row: one gives the label bottom padding, the other centres the content in a full-size box.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item: the entry's label, its content and a divider below.
class LazyListEntry(
    private val items: List<ComposeSlot>,
    private val indented: Boolean,
    private val fillContainer: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        val label = item.label
        val content = item.contentBlock
        val style = ThemeLocals.typography.labelStyle()
        val color = ThemeLocals.colors.textColor()
        val startPad = ThemeLocals.dimensions.spacing()
        val endPad = ThemeLocals.dimensions.spacing()
        val topPad = ThemeLocals.dimensions.spacing()
        // Only indented rows get bottom padding. Otherwise the label sits flush against the
        // content below.
        val bottomPad = if (indented) ThemeLocals.dimensions.spacing() else 0.dp

        Text(
            text = label,
            modifier = Modifier.padding(
                start = startPad,
                end = endPad,
                top = topPad,
                bottom = bottomPad
            ),
            style = style,
            color = color
        )

        if (fillContainer) {
            // The content is centred inside a box that fills all the space the row's constraints
            // allow.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        } else {
            content()
        }

        // Drawn after the content in every row, so consecutive entries are separated.
        Divider(color = ThemeLocals.colors.dividerColor())
    }
}

/*
 * Composable sample that stacks four renderings of one drawable in a Column, pairing button and
 * non-button rendering with the default color and with a red iconColor, each padded by the theme
 * padding.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Calling ColumnSample2() as a composable goes through invoke, which only delegates to Content.
 */
object ColumnSample2 {
    @Composable
    operator fun invoke() { Content() }
    @Composable
    fun Content() {
        // These values equal Column's own defaults, top arrangement and start alignment, so
        // editing them here is what changes the layout.
        val modifier: Modifier = Modifier
        val verticalArrangement: Arrangement.Vertical = Arrangement.Top
        val horizontalAlignment: Alignment.Horizontal = Alignment.Start
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            painterIcon(id = drawableCashCirclePlus, iconOriginalColor = null).Render(isButton = true, modifierInternal = Modifier.padding(ThemeHolder.value.padding))
            painterIcon(id = drawableCashCirclePlus, iconOriginalColor = null).Render(isButton = false, modifierInternal = Modifier.padding(ThemeHolder.value.padding))
            // Same button and non-button pair as above, differing only by iconColor set to
            // Color.Red.
            painterIcon(id = drawableCashCirclePlus, iconOriginalColor = null, iconColor = Color.Red).Render(isButton = true, modifierInternal = Modifier.padding(ThemeHolder.value.padding))
            painterIcon(id = drawableCashCirclePlus, iconOriginalColor = null, iconColor = Color.Red).Render(isButton = false, modifierInternal = Modifier.padding(ThemeHolder.value.padding))
        }
    }
}

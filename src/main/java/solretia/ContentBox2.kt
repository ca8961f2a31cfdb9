/*
 * Renders a tile's content as a composable callable that takes a selection flag and a tab,
 * wrapping the label in a Box whose modifier chain starts from the tile's own modifier.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag

class ContentBox2 internal constructor(private val content: CardTile) : @Composable (
    Boolean,
    StringDecoder5
) -> Unit {
    @Composable
    override fun invoke(
        selected: Boolean,
        tab: StringDecoder5
    ) {
        val label: @Composable () -> Unit = { TextFieldItem().invoke(content) }
        // fillMaxHeight followed by wrapContentHeight makes the Box take the full available height
        // while measuring its content at its own height, centered vertically by default.
        val realMod = content.modifier
            .padding(horizontal = ThemeLocals.dimensions.horizontalPadding())
            .fillMaxHeight()
            .wrapContentHeight()
            .setSelectionEnabled(selected)
            .testTag(tab.leftSquircle)
        Box(
            modifier = realMod,
            contentAlignment = Alignment.TopStart
        ) {
            // The label is composed inside content.palette.Provide, so whatever that call sets up
            // surrounds it.
            content.palette.Provide { label() }
        }
    }
}

/*
 * Draws a full-height, horizontally padded, centred box that shows the palette's country as emoji
 * text tinted with the palette colour. The start flag goes to ColorResolver.withVisibility, and
 * the test tag comes from the StringDecoder5 argument.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class BoxContent3 internal constructor(
    private val palette: ThemeHolder2
) : @Composable (Boolean, StringDecoder5) -> Unit {

    @Composable
    override fun invoke(
        hasStartFlag: Boolean,
        colors: StringDecoder5
    ) {
        // Modifiers apply in chain order, so the padding and test tag wrap the result of
        // withVisibility rather than the bare full-height modifier.
        val boxModifier: Modifier = ColorResolver.withVisibility(
                Modifier.fillMaxHeight(),
                hasStartFlag
            )
            .padding(
                horizontal = ThemeLocals.dimensions.horizontalPadding(),
                vertical = 0.dp
            )
            .testTag(colors.leftFlag)
        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center
        ) {
            val country: Country = palette.country
            val color: Color = palette.color
            val baseModifier: Modifier = Modifier
            // Reads the nearest provided theme state; its visible value drives animatedBorder on a
            // fresh base modifier.
            val modifier: Modifier = LocalThemeHolder.localState.current.visible
                .let { baseModifier.animatedBorder(it) }
            country.EmojiText(
                modifier = modifier,
                costumeColor = color
            )
        }
    }
}

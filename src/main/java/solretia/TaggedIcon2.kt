/*
 * Renders an Icon from a PainterDescriptor's painter and description, tinted with ColorResolver's
 * result for the primary colour and the enabled flag.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class TaggedIcon2(private val state: PainterDescriptor) {
    @Composable
    fun IconContent(
        enabled: Boolean,
        content: StringDecoder5,
    ) {
        // Padding comes before size, so it lies outside the icon's size; animatedBorder receives
        // that modifier chain plus the current visible flag.
        Icon(
            state.painter,
            state.contentDescription,
            animatedBorder(
                Modifier
                    .padding(ThemeLocals.dimensions.iconPadding)
                    .size(ThemeLocals.dimensions.iconSize)
                    .testTag(content.rightIcon),
                LocalThemeHolder.localState.current.visible
            ),
            ColorResolver.resolve(ThemeLocals.colors.primary, enabled)
        )
    }
}

/*
 * Draws a host's icon as a Compose Image. invoke hands the enabled flag and item to renderIcon.
 * renderIcon takes the painter, description, padding choice and width from owner, and falls back
 * to theme dimensions where needed. The item supplies only the test tag.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

class IconImage internal constructor(
    private val owner: IconHost
) : LambdaBase<Unit>(4), FourArgFunction<Boolean, StringDecoder5, Unit> {

    @Composable
    override fun invoke(
        enabled: Boolean,
        item: StringDecoder5
    ) {
        renderIcon(enabled, item)
    }

    @Composable
    private fun renderIcon(
        enabled: Boolean,
        item: StringDecoder5
    ) {
        // The padding amount always comes from the theme's dimensions, never from the host.
        val paddingModifier = Modifier.padding(ThemeLocals.dimensions.padding)
        // A null owner.width() falls back to the theme icon width. A disabled icon is drawn at the
        // theme's disabled alpha instead of 1.
        Image(
            painter = owner.painter(),
            contentDescription = owner.contentDescription(),
            modifier = Modifier
                // The padding is only applied when the host asks for it.
                .thenIf(owner.isPadded()) { paddingModifier }
                .clip(RoundedCornerShape(ThemeLocals.dimensions.cornerRadius))
                .width(owner.width() ?: ThemeLocals.dimensions.iconWidth)
                .testTag(item.tag())
                .animatedBorder(LocalIconDecoration.current.border),
            alignment = Alignment.CenterEnd,
            alpha = if (enabled) 1f else ThemeLocals.colors.disabledAlpha
        )
    }
}

/*
 * Draws a theme-styled circular icon that can also act as a tap target. The tint comes from the
 * theme's icon color, resolved against the enabled flag. The size, vertical padding and ripple
 * radius come from the theme's dimensions. Each subtype supplies its own content function.
 */
package solretia

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal sealed class CircleIconButton {

    fun wrapModifier(modifier: Modifier): Modifier = modifier.composed { this }

    @Composable
    internal fun CircleIcon(
        enabled: Boolean,
        contentDescription: String?,
        onAction: (() -> Unit)?,
        testTag: String,
        @DrawableRes res: Int = ResourceIds41.defaultIcon,
    ) {
        val iconColor = ColorResolver.resolve(
            color = ThemeLocals.getColors().iconTint,
            enabled = enabled,
        )
        val painter = painterResource(res)
        // The clip comes before clickable in the chain, so the ripple and icon drawn by later
        // modifiers stay inside the circle.
        val offile = this.wrapModifier(Modifier).clip(CircleShape)
        // Remembered so the same interaction source, and its press state, survives recomposition.
        val source = remember { MutableInteractionSource() }
        val ripple = androidx.compose.material.ripple(
            bounded = false,
            radius = ThemeLocals.getDimensions().rippleRadius,
            color = Color.Unspecified,
        )
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = offile
                .clickable(
                    interactionSource = source,
                    indication = ripple,
                    enabled = onAction != null && enabled,
                    onClick = {
                        onAction?.invoke()
                    },
                )
                .size(ThemeLocals.getDimensions().iconSize)
                .padding(horizontal = 0.dp, vertical = ThemeLocals.getDimensions().iconPadding)
                .testTag(testTag),
            tint = iconColor,
        )
    }

    /**
     * Left abstract because the sealed class defines only the shared icon drawing.
     */
    internal abstract val content: FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer?, Int, Unit>
}

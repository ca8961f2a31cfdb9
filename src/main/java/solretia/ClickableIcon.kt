/*
 * Renders an IconItem as a themed icon through a four-argument function whose first two arguments
 * are cast to the enabled flag and the test tag. The click modifier is chained before padding, so
 * the ripple and hit area include the padded space. The item's own tint takes precedence over the
 * theme tint.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

class ClickableIcon(private val model: IconItem) :
    LambdaBase<Any>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any> {

    /**
     * Arguments p3 and p4 are ignored, and a p1 or p2 of the wrong type throws ClassCastException
     * at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        iconContent(
            p1 as Boolean,
            p2 as String)
        return Unit
    }

    @Composable
    private fun iconContent(enabled: Boolean, iconTestTag: String) {
        // Only clickable when enabled and the item has a click handler
        val clickableModifier =
            if (enabled && model.onClick != null) {
                // The ripple is unbounded with a radius equal to the icon padding, and remember
                // keeps one interaction source across recompositions.
                Modifier.clickable(
                    indication = ripple(
                        bounded = false,
                        radius = ThemeHolder.dimensions().iconPadding(),
                        color = Color.Unspecified
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = true,
                    onClickLabel = null,
                    role = null,
                    onClick = ClickHandler(model)
                )
            } else {
                Modifier
            }

        // The chosen base tint is passed with the enabled flag to ColorResolver, which produces
        // the final tint.
        val baseTint = model.tint ?: ThemeHolder.colors().iconTint()

        Icon(
            painter = model.painter,
            contentDescription = model.label,
            modifier = Modifier
                .then(clickableModifier)
                .padding(ThemeHolder.dimensions().iconPadding())
                .size(ThemeHolder.dimensions().iconSize())
                .testTag(iconTestTag),
            tint = ColorResolver.resolve(baseTint, enabled, 0.25f)
        )
    }
}

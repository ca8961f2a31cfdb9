/*
 * Renders a circular icon for one item through a generic four-argument function interface. invoke
 * casts its untyped arguments and forwards them, with the Composer and change flags, to a
 * composable lambda that calls renderCircleIcon. renderCircleIcon builds a sized, padded, tagged
 * container and draws a tinted drawable inside it with an animated circular border.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class IconContent(val content: WrappedContent2) : LambdaBase<Unit>(4), FourArgFunction<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Each cast fails with an exception if its argument is null or of another type, so callers
     * must pass a Boolean, a StringDecoder5, a Composer and a Number in that order.
     */
    override fun invoke(selected: Any?, item: Any?, composer: Any?, changed: Any?) {
        val render: @Composable (Boolean, StringDecoder5) -> Unit = { shouldRenderBorder, entry ->
            renderCircleIcon(shouldRenderBorder, entry)
        }
        // A composable lambda is compiled to a function taking the Composer and the change flags last.
        @Suppress("UNCHECKED_CAST")
        (render as (Boolean, StringDecoder5, Composer, Int) -> Unit)(
            selected as Boolean,
            item as StringDecoder5,
            composer as Composer,
            (changed as Number).toInt()
        )
    }

    @Composable
    fun renderCircleIcon(shouldRenderBorder: Boolean, item: StringDecoder5) {
        // Padding comes before size, so the size is measured inside the padding: with an iconSize
        // of 24 dp the box is 52 dp wide. The tag from item.leftFlag lets UI tests find each icon.
        val eHolder = ColorResolver.withBorder(Modifier
            .fillMaxHeight()
            .padding(horizontal = 14.dp)
            .size(ThemeLocals.getDimensions().iconSize()), shouldRenderBorder)
            .testTag(tag = item.leftFlag)

        Box(modifier = eHolder, contentAlignment = Alignment.Center) {
            val iconColor = content.content9.tint()
            val painter = painterResource(id = ResourceIds41.iconDrawable)
            val modifier = Modifier.animatedBorder(
                LocalThemeHolder.getLocalState().current.visible,
                CircleShape
            )
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                tint = iconColor
            )

        }
    }
}

/*
 * Draws one vertical column: a short line at the top, then the wrapped content called with the
 * invoked value, then, unless this is the last item, a line filling the remaining height. The top
 * line is 1 dp wide and dividerHeight tall, and it is tinted with the outline colour only when the
 * item is not selected. Both lines read sizes and colours from ThemeLocals.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A composable lambda taking one value that places content in a column between two thin vertical
 * lines.
 */
class VerticalDivider internal constructor(
    private val selected: Boolean,
    private val content: @Composable (Boolean) -> Unit,
    private val parentChanged: Int,
    private val isLast: Boolean,
) {
    /**
     * Lets an instance be called like the lambda it wraps, and forwards to render.
     */
    @Composable
    operator fun invoke(value: Boolean) {
        render(value)
    }

    @Composable
    fun render(value: Boolean) {
        val selected = selected

        val content = content

        val isLast = isLast

        val modifier: Modifier = Modifier

        Column(modifier, Arrangement.Top, Alignment.Start) {
            val alignment = Modifier
                .padding(bottom = ThemeLocals.dimensions().spacingSmall)
                .height(ThemeLocals.dimensions().dividerHeight)
                .align(Alignment.CenterHorizontally)

            val lineWidth = 1f

            val backgroundModifier = alignment.width(Dp(lineWidth))

            // When selected, the top line keeps its size and padding but has no background, so it
            // takes up space without being seen.
            val modifier2: Modifier = if (selected) {
                Modifier
            } else {
                Modifier.background(ThemeLocals.colors().outline)
            }

            Box(backgroundModifier.then(modifier2))

            content(value)

            // The last item gets no trailing line.
            if (!isLast) {
                // The weight stretches this line over whatever height the column has left after
                // the top line and the content.
                val box = Modifier
                    .padding(top = ThemeLocals.dimensions().spacingSmall)
                    .align(Alignment.CenterHorizontally)
                    .width(Dp(lineWidth))
                    .weight(1.0f)

                val modifier3 = box.background(ThemeLocals.colors().outline)
                Box(modifier3)
            }
        }
    }
}

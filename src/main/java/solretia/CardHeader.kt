/*
 * Renders a card header row as a four-argument lambda whose invoke passes its first two arguments
 * to RenderRow. The row puts caller-supplied content on the left and an optional count badge on
 * the right, sized from ThemeLocals dimensions.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class CardHeader(
    private val count: Int?,
    private val content: ComposableSource,
    private val selected: Boolean,
    private val highlighted: Boolean,
    // Change flags handed in by the enclosing composable for recomposition skipping
    private val paddingFlags: Int,
    private val countFlags: Int
) : LambdaBase<Unit>(4), FourArgFunction<Any?, Any?, Any?, Any?, Unit> {

    /**
     * The third and fourth arguments are ignored, and any wrong argument type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        RenderRow(p1 as Boolean, p2 as StringDecoder5)
    }

    @Composable
    fun RenderRow(active: Boolean, decoder: StringDecoder5) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets this box take all width the badge and spacer leave, pushing them to
            // the right edge.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                val options = Options2(active, selected, decoder)
                content.content(options)
            }

            // A null count drops the badge, but the trailing spacer is still drawn.
            if (count != null) {
                BadgeWithCount(
                    count = count,
                    modifier = Modifier
                        .padding(start = ThemeLocals.dimensions.badgeSpacing())
                        .thenIf(highlighted, CircleClipModifier::createCircleModifier),
                    colorPair = ColorPair.TERTIARY,
                    animated = false
                )
            }

            Spacer(Modifier.width(ThemeLocals.dimensions.trailingSpacing()))
        }
    }
}

/*
 * Wraps a Compose modifier so that a DividerLineDrawer, built from the given thickness and color,
 * paints behind the content.
 */
package solretia

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

fun withBehindBackground(modifier: Modifier, thicknessDp: Float, color: Long): Modifier {
    return modifier.drawBehind(DividerLineDrawer(thicknessDp, color))
}

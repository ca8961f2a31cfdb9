/*
 * Stores a badge count, style, two colors and a modifier, then passes them unchanged to
 * ResourceIcon on render.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RenderLambda2(
    private val  badgeCount: Int?,
    private val  style: Int,
    private val  startColor: Long,
    private val  endColor: Long,
    private val  modifier: Modifier?,
) {
    @Composable
    fun render() = ResourceIcon(badgeCount, style, startColor, endColor, modifier)
}

/*
 * Draws an Icon from PainterParams, sized from theme dimensions and test-tagged with the spec's
 * leftIcon tag.
 */
package solretia

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

internal class TintedIcon2(val params: PainterParams) {
    @Composable
    fun Content(enabled: Boolean) {
        Icon(
            params.painter,
            params.label,
            Modifier
                .size(ThemeLocals.dimensions.iconSize())
                .testTag(params.spec.leftIcon),
            ColorResolver.resolve(
                params.tint ?: ThemeLocals.colors.iconTint(), enabled)
        )
    }
}

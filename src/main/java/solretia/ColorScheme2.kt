/*
 * Gives each scheme a pair of composable color lookups: a primary color and a secondary color
 * drawn from SemanticColors.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

enum class ColorScheme2(
    val primaryColor: @Composable () -> Color,
    val secondaryColor: @Composable () -> Color
) {
    LIGHT({ SemanticColors.accentText() }, { SemanticColors.onAccentText() }),
    DARK({ SemanticColors.neutralText() }, { SemanticColors.onNeutralText() }),
    SUCCESS({ SemanticColors.primaryText() }, { SemanticColors.onPrimaryText() }),
    WARNING({ SemanticColors.dangerText() }, { SemanticColors.onDangerText() })
}
